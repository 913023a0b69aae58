/*
 * Shows a two-button alert built from a title, a message and a machine id passed in as arguments.
 * "View" starts CheckActivity with the machine id as an extra, and the other button only closes
 * the dialog. onCreate copies the arguments into fields before onCreateDialog reads them, so
 * instances must come from newInstance, or getArguments() returns null.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.CheckActivity;

public class CheckDialogFragment extends DialogFragment
{
    String mTitle;
    String mMessage;
    /**
     * Bundle.getInt yields 0 when the "machineId" key is absent.
     */
    int mMachineId;

    /**
     * Values go through the arguments bundle so they survive the fragment being recreated.
     */
    public static CheckDialogFragment newInstance( String title, String message,int machineId) {
        CheckDialogFragment frag = new CheckDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("machineId",machineId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("title");
        mMessage = getArguments().getString("message");
        mMachineId = getArguments().getInt("machineId");
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setPositiveButton("View", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick( DialogInterface dialogInterface, int i ) {
                        Intent mIntent = new Intent(getActivity(), CheckActivity.class);
                        // The extra key "machineID" differs in case from the argument key
                        // "machineId", so the receiving activity must read exactly "machineID".
                        mIntent.putExtra("machineID",mMachineId);
                        startActivity(mIntent);
                    }
                })
                .setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick( DialogInterface dialogInterface, int i ) {
                    }
                })
                .create();
    }
}
