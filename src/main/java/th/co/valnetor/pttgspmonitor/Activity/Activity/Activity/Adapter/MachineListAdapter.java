/*
 * Shows machines in a RecyclerView, one item_machine_list row per Machine. The row shows the name,
 * model and last-check text, plus a colored strip that reflects the machine's last status.
 * MachineListViewHolder binds the row's views through ButterKnife, and onBindViewHolder fills them
 * by position. Taps on the row's LinearLayout are passed by position to the
 * MachineListItemClickCallback from setClickCallback, and setMachinList swaps the list and rebinds
 * every row.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;
import th.co.valnetor.pttgspmonitor.R;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.MachineListViewHolder>{

    private Context mContext;
    /**
     * The empty default is replaced by the constructor argument, which may be null.
     */
    private ArrayList<Machine> mMachinList = new ArrayList<>();

    /**
     * Implemented by the owning screen to react to a tapped row; p is the row's adapter position.
     */
    public interface MachineListItemClickCallback {
        void MachineListItemClick(int p);
    }
    /**
     * Null until setClickCallback; taps are ignored while it is unset.
     */
    private MachineListItemClickCallback mCallback;

    public MachineListAdapter(Context context, ArrayList<Machine> mMachinList) {
        mContext = context;
        this.mMachinList = mMachinList;
    }

    @Override
    public MachineListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_machine_list, parent, false);
        return new MachineListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MachineListViewHolder holder, int position) {
        Machine machine = mMachinList.get(position);
        holder.mMachineName.setText(machine.getMachineName());
        holder.mMachineModel.setText(machine.getMachineModel());
        // With a last check of "T", the row reads "Last Update : T".
        holder.mMachineLastUpdate.setText("Last Update : " + machine.getLastCheck());
        // Set the color of "machine_lowest_status" by following Machine's lowest status
        switch (machine.getLastStatus()) {
            // Status 3 is green, 2 orange and 1 red. Any other value sets no color, so the strip
            // keeps the background it already had.
            case 3: holder.mMachineStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                break;
            case 2: holder.mMachineStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                break;
            case 1: holder.mMachineStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
                break;
        }
        // A new listener is attached on every bind, replacing the one set for the row's earlier
        // data.
        holder.mForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // The position is taken when the tap happens, so it reflects any later list
                    // changes. It can be RecyclerView.NO_POSITION if the row is being removed.
                    mCallback.MachineListItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never asked for a position.
        if (mMachinList != null && mMachinList.size() > 0) {
            return mMachinList.size();
        }
        else {
            return 0;
        }
    }

    /**
     * The list is kept by reference, and the whole view is rebound because no finer change is
     * known.
     */
    public void setMachinList(ArrayList<Machine> machinList) {
        this.mMachinList = machinList;
        notifyDataSetChanged();
    }

    /**
     * May be called before or after the adapter is attached; each click reads the current value.
     */
    public void setClickCallback (MachineListItemClickCallback callback) {
        this.mCallback = callback;
    }
    public class MachineListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.machine_name)
        TextView mMachineName;
        @BindView(R.id.machine_model)
        TextView mMachineModel;
        @BindView(R.id.machine_last_update)
        TextView mMachineLastUpdate;
        @BindView(R.id.machine_lowest_status)
        View mMachineStatus;
        @BindView(R.id.llMachineForm)
        LinearLayout mForm;

        public MachineListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
