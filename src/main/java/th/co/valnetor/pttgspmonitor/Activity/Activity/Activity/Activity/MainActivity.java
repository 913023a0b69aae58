/*
 * Runs the app's main screen: a navigation drawer whose menu swaps one content fragment at a time
 * into fragment_container, with a header showing the current user's picture and name that opens
 * ProfileActivity when tapped. Each swap resets a title list shared through Utils to a single
 * entry. setDrawerEnabled, from DrawerLocker, can lock the drawer; while it is locked, back and
 * the toolbar home button pop the fragment back stack and trim that list, so the toolbar shows the
 * previous title. Logout starts from the drawer and completes through EventBus events, which are
 * received only between onStart and onStop.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.CheckDialogFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.CriticalFeedFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.DashboardFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.KnowledgeFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineListFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Interface.DrawerLocker;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Dashboard;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LogoutEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.OnRecieveMessage;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

public class MainActivity extends AppCompatActivity implements DrawerLocker{

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.navigationViewMain)
    public NavigationView mNavigationViewMain;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Navigation header inflated in initInstance; onPostResume looks up the profile views in it
     * again, so it must be set before the activity resumes.
     */
    public View headerView;
    /**
     * True while the drawer is unlocked and the toolbar shows the hamburger;
     * setDrawerEnabled(false) makes it false, and back and home then pop the back stack instead.
     */
    public Boolean checkHamburger = true;

    private ArrayList<Dashboard> mDashboardList = new ArrayList<>();
    private ArrayList<Boolean> activeMachine = new ArrayList<>();
    /**
     * Last toast from toastEmptyData, kept so that the next call can cancel it rather than queue a
     * new one behind it.
     */
    private Toast mToast = null;
    /**
     * Read from Utils once, when the activity object is built; initInstance uses it for the header
     * name, while onPostResume reads Utils again.
     */
    private User mUser = Utils.getInstance().getUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding must come before initInstance, because it fills mDrawerLayout,
        // mNavigationViewMain and mToolbar, which initInstance uses.
        ButterKnife.bind(this);
        initInstance();

    }

    private void initInstance(){
        headerView = mNavigationViewMain.inflateHeaderView(R.layout.nav_header);
        headerView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this,ProfileActivity.class);
                        startActivity(intent);
                    }
                }
        );
        CircleImageView ivNavProfileImage = headerView.findViewById(R.id.ivNavProfileImage);
        // Glide is asked to load only when an image is set; otherwise the view is left as
        // inflated.
        if (Utils.getInstance().getUser().getProfileImage() != null){
            Glide
                    .with(getApplicationContext())
                    .load(Utils.getInstance().getUser().getProfileImage())
                    .into(ivNavProfileImage);
        }
        TextView tvProfileName = headerView.findViewById(R.id.tvNavProfileName);
        tvProfileName.setText(mUser.getName());

        // The toolbar becomes the action bar first, so getSupportActionBar returns it for the
        // title and home-button settings below and for the drawer toggle.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        setDrawerToggle();
        activeMachine.add(false);
        activeMachine.add(false);
        activeMachine.add(false);
        activeMachine.add(false);
        // Each creation, including a recreation, starts on the dashboard with a one-entry title
        // list.
        replaceFragmentToActivity(DashboardFragment.newInstance(0,false),"PTT Turbo health");

        mNavigationViewMain.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        // Each drawer item replaces the content with its fragment and title; the
                        // machine items pass 1 to 4 as the first argument. Returning true marks
                        // the tapped item as selected, even for an id outside the switch.
                        int id = item.getItemId();
                        switch (id) {
                            case R.id.navDashBoard:
                                replaceFragmentToActivity(DashboardFragment.newInstance(0,false),"PTT Turbo health");

                                break;
                            case R.id.navKnowledge:
                                replaceFragmentToActivity(KnowledgeFragment.newInstance(), "Knowledge");
                                break;
                            case R.id.navFeeds:
                                replaceFragmentToActivity(CriticalFeedFragment.newInstance(), "Critical Feeds");
                                break;
                            case R.id.navMachineA:
                                replaceFragmentToActivity(MachineListFragment.newInstance(1,false),"Gas Turbine");

                                break;
                            case R.id.navMachineB:
                                replaceFragmentToActivity(MachineListFragment.newInstance(2,false),"Compressor");


                                break;
                            case R.id.navMachineC:
                                replaceFragmentToActivity(MachineListFragment.newInstance(3,false),"Expander");


                                break;

                            case R.id.navMachineD:
                                replaceFragmentToActivity(MachineListFragment.newInstance(4,false),"Voith");


                                break;

                        }
                        return true;
                    }
                }
        );
    }



    /**
     * Starts a fresh navigation level. The shared title list is replaced by one holding only this
     * title, the drawer closes, and the fragment replaces the container's content, tagged with its
     * class name and not added to the back stack. Because the list restarts at size 1, back
     * handling treats size 2 as one level below a drawer screen.
     */
    private void replaceFragmentToActivity(Fragment fragment, String title) {
        Utils.getInstance().setTitleName(new ArrayList<String>());
        Utils.getInstance().getTitleName().add(title);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        transaction.commit();
        getSupportActionBar().setTitle(title);
    }

    /**
     * The toggle is registered as a drawer listener so its icon follows the drawer as it slides;
     * onPostCreate syncs its starting state.
     */
    private void setDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open_navigation,
                R.string.close_navigation) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }


    /**
     * Cancelling the previous toast means repeated calls show only the newest message, not a
     * backlog.
     */
    public void toastEmptyData(){
        if (mToast != null) {
            mToast.cancel();
        }
        mToast =  Toast.makeText(getApplicationContext(), "Empty data for this machine", Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Reloads the header picture and name from Utils on every resume, so changes made on the
     * profile screen show on return.
     */
    @Override
    protected void onPostResume() {

        CircleImageView circleImageView = headerView.findViewById(R.id.ivNavProfileImage);
        Glide
                .with(getApplicationContext())
                .load(Utils.getInstance().getUser().getProfileImage())
                .into(circleImageView);
        TextView tvNavName = headerView.findViewById(R.id.tvNavProfileName);
        tvNavName.setText(Utils.getInstance().getUser().getName());
        super.onPostResume();
    }


    /**
     * Only sends the request; the result arrives as one of the LogoutEvent events handled below.
     */
    @OnClick(R.id.navLogout)
    public void logout(){
        APIManager.logout();
    }

    /**
     * Back first closes an open drawer. With the drawer locked, it pops one fragment and drops the
     * last title. With exactly two titles, for example ["Gas Turbine", detail], this returns to a
     * drawer-level screen, so the drawer is unlocked and title 0 is shown. With more titles, the
     * new last title is shown. With the drawer unlocked, the default runs: it pops the back stack
     * if it has entries and otherwise leaves the activity.
     */
    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)){

            mDrawerLayout.closeDrawer(Gravity.LEFT);


        }else {
            if (!checkHamburger && Utils.getInstance().getTitleName().size() == 2){
                fm.popBackStackImmediate();
                setDrawerEnabled(true);
                Utils.getInstance().getTitleName().remove(Utils.getInstance().getTitleName().size()-1);
                getSupportActionBar().setTitle(Utils.getInstance().getTitleName().get(0));


            }
            else if (!checkHamburger){
                Utils.getInstance().getTitleName().remove(Utils.getInstance().getTitleName().size()-1);
                fm.popBackStackImmediate();
                getSupportActionBar().setTitle(Utils.getInstance().getTitleName().get(Utils.getInstance().getTitleName().size()-1));
            }
            else {
                super.onBackPressed();
            }

        }
    }

    /**
     * syncState runs after the activity has restored its state, so the indicator matches whether
     * the drawer is open.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        FragmentManager fm = getSupportFragmentManager();
        // While the drawer is unlocked, a tap the toggle handles opens or closes the drawer and
        // stops here. While it is locked, a home tap follows the same two cases as onBackPressed:
        // size 2 unlocks and shows title 0, and a larger list shows the new last title.
        if (mDrawerToggle.onOptionsItemSelected(item) && checkHamburger) {
            return true;
        }
        if (item.getItemId() == android.R.id.home && !checkHamburger && Utils.getInstance().getTitleName().size() == 2){
            fm.popBackStackImmediate();
            setDrawerEnabled(true);
            Utils.getInstance().getTitleName().remove(Utils.getInstance().getTitleName().size()-1);
            getSupportActionBar().setTitle(Utils.getInstance().getTitleName().get(0));
            return super.onOptionsItemSelected(item);

        }
        else if (item.getItemId() == android.R.id.home && !checkHamburger){
            Utils.getInstance().getTitleName().remove(Utils.getInstance().getTitleName().size()-1);
            fm.popBackStackImmediate();
            getSupportActionBar().setTitle(Utils.getInstance().getTitleName().get(Utils.getInstance().getTitleName().size()-1));


        }
        else if (item.getItemId() == android.R.id.home && !checkHamburger){
            fm.popBackStackImmediate();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the flag before changing the drawer, so back and home handling switch between drawer
     * mode and back-stack popping. Locking keeps the drawer closed and hides the hamburger; the
     * action bar then shows its home-as-up arrow.
     */
    @Override
    public void setDrawerEnabled(boolean enabled) {
        checkHamburger = enabled;

        int lockMode = enabled ? DrawerLayout.LOCK_MODE_UNLOCKED :
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED;

        mDrawerLayout.setDrawerLockMode(lockMode);

        mDrawerToggle.setDrawerIndicatorEnabled(enabled);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, so a page view is reported on each return from the
        // background, not on first launch.
        APIManager.viewPage();
        Log.d("Restart", "onRestart: Main");
    }
    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so events posted while the activity is stopped
        // are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onLogoutSuccess(LogoutEvent.onLogoutSuccess event){
        // Removes the saved email and password from the "user" preferences. commit writes them
        // synchronously before LoginActivity opens. finish takes this activity off the stack, so
        // back does not return to it.
        SharedPreferences sh_Pref = getSharedPreferences("user",MODE_PRIVATE);
        SharedPreferences.Editor toEdit = sh_Pref.edit();
        toEdit.remove("userEmail");
        toEdit.remove("userPass");
        toEdit.commit();
        Intent intent = new Intent(MainActivity.this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
    @Subscribe
    public void onLogoutFail(LogoutEvent.onLogoutError event){
        Toast.makeText(this,"Something Wrong" , Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onLostConnectivity(LogoutEvent.onLogoutLostConnectivity event){
        Toast.makeText(this,"Check you internet" , Toast.LENGTH_SHORT).show();
    }

    /**
     * Each received message opens a dialog with its title, message and machine id; all of these
     * dialogs use the tag "Dialog".
     */
    @Subscribe
    public void onEventFromReceiver(OnRecieveMessage messageEvent){
        CheckDialogFragment alertDialog = CheckDialogFragment.newInstance(messageEvent.title,messageEvent.message,messageEvent.machineId);
        alertDialog.show(getSupportFragmentManager(),"Dialog");

    }
}
