package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineOverviewFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadMachineEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * Shows the check report of the machine named by the "machineID" extra, opened from a push
 * message. The machine's name is pushed onto the shared title list while this screen is open,
 * since MachineOverviewFragment reads the last title from there.
 */
public class CheckActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private int mMachineId;
    private boolean mTitlePushed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMachineId = getIntent().getIntExtra("machineID", 0);
        APIManager.getMachine(Utils.getToken(), mMachineId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTitlePushed) {
            Utils.getInstance().getTitleName().remove(Utils.getInstance().getTitleName().size() - 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onGetMachineSuccess(LoadMachineEvent.onLoadMacineSuccess event) {
        Machine machine = event.getResponse().get(0);
        getSupportActionBar().setTitle(machine.getMachineName());
        Utils.getInstance().getTitleName().add(machine.getMachineName());
        mTitlePushed = true;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MachineOverviewFragment.newInstance(mMachineId, machine.getImageList()))
                .commit();
    }

    @Subscribe
    public void onGetMachineFail(LoadMachineEvent.onLoadMacineError event) {
        Toast.makeText(this, "Machine not found", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Subscribe
    public void onLostConnectivity(LoadMachineEvent.onLoadMacineLostConnectivity event) {
        Toast.makeText(this, "Check you internet", Toast.LENGTH_SHORT).show();
        finish();
    }
}
