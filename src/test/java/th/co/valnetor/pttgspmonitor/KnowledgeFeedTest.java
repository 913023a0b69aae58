/*
 * Drives MainActivity through the drawer, after a real login against the seeded server, to check
 * the knowledge list, its detail screen and the critical feeds list. Rows are read with
 * MachineTest.row, which waits for the adapter to fill and lets the main looper lay them out, so
 * each assertion sees server data. The last test follows a feed tap to the dashboard and the back
 * press that returns, checking the toolbar title and the drawer lock on each side.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.KnowledgeDetailActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.CriticalFeedFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.DashboardFragment;

public class KnowledgeFeedTest extends AppTestCase {

    @Test
    public void knowledgeListsEntriesWithPlaceholderForNoImage() {
        MainActivity main = loginToMain().get();
        MainDrawerTest.choose(main, R.id.navKnowledge);
        RecyclerView list = main.findViewById(R.id.recycler_view_knowledge);

        // Row 1 is requested before the count is asserted because row waits until the adapter
        // holds at least two items.
        View second = MachineTest.row(list, 1).itemView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Oil sampling steps", MachineTest.text(second, R.id.tvKnowledgeTitle));
        assertEquals("Where and when to take a lubrication oil sample.", MachineTest.text(second, R.id.tvKnowledgeDetail));
        assertEquals("Creater : Malee Srisuk ", MachineTest.text(second, R.id.tvKnowledgeCreater));
        // This entry has no image, so the view shows the placeholder drawable, identified by the
        // resource id the shadow records.
        assertEquals(R.drawable.placeholder_noimage,
                shadowOf(((ImageView) second.findViewById(R.id.ivKnowledgeImage)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingAnEntryOpensItsDetailWithPictures() {
        ActivityController<MainActivity> main = loginToMain();
        MainDrawerTest.choose(main.get(), R.id.navKnowledge);
        RecyclerView list = main.get().findViewById(R.id.recycler_view_knowledge);

        MachineTest.row(list, 0).itemView.performClick();

        // nextStarted waits for the intent the tap starts; open then builds the detail screen from
        // it while MainActivity goes to the background.
        Intent intent = nextStarted(main.get());
        KnowledgeDetailActivity detail = open(main, KnowledgeDetailActivity.class, intent).get();
        assertEquals("Reading a vibration trend", MachineTest.text(detail.getWindow().getDecorView(), R.id.tvKnowledgeTitle));
        assertEquals("Creater : Somchai Jaidee", MachineTest.text(detail.getWindow().getDecorView(), R.id.tvKnowledgeCreater));
        // The detail's image pager holds two pages for this entry.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPagerKnowledgeImage)).getAdapter().getCount());
    }

    @Test
    public void feedsListTheNewestFiveAndOpenTheDashboardWithBackToFeeds() {
        MainActivity main = loginToMain().get();
        MainDrawerTest.choose(main, R.id.navFeeds);
        RecyclerView list = main.findViewById(R.id.recycler_view_feed);

        View first = MachineTest.row(list, 0).itemView;
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("GT-101 lubrication needs action", MachineTest.text(first, R.id.tvTopic));
        assertEquals("2026-11-28 09:15", MachineTest.text(first, R.id.tvDate));

        first.findViewById(R.id.formFeeds).performClick();
        // Idling the main looper lets the click's fragment change take effect before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainDrawerTest.shown(main) instanceof DashboardFragment);
        assertEquals("PTT Turbo health", MainDrawerTest.title(main));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // While the dashboard shows, the drawer is locked closed; going back to the feeds unlocks
        // it again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainDrawerTest.shown(main) instanceof CriticalFeedFragment);
        assertEquals("Critical Feeds", MainDrawerTest.title(main));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
    }
}
