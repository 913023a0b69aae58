package th.co.valnetor.pttgspmonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import apiserver.ApiServer;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.LoginActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.BaseNetworkEvent;

/**
 * Runs each test against a fresh API server stand-in with the seed data. The app's Client reads
 * its base-URL setting once, so every server of this run takes the same port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static final String EMAIL = "engineer@example.com";
    static final String PASSWORD = "turbine123";

    private static int sPort;

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(sPort);
        if (sPort == 0) {
            sPort = URI.create(server.getBaseUrl()).getPort();
            System.setProperty("api.base.url", server.getBaseUrl());
        }
    }

    /** Stops the server and drops the subscribers that earlier screens left on the shared bus. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Records every network outcome that APIManager posts. */
    public static class Recorder {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onDone(BaseNetworkEvent.OnDone<?> event) {
            events.add(event);
        }

        @Subscribe
        public void onFailed(BaseNetworkEvent.OnFailed event) {
            events.add(event);
        }

        @Subscribe
        public void onLost(BaseNetworkEvent.OnLostConnectivity event) {
            events.add(event);
        }

        /** Waits for the first outcome, which must be of the given type. */
        <T> T await(Class<T> type) {
            waitFor(() -> !events.isEmpty());
            return type.cast(events.get(0));
        }
    }

    static Recorder record() {
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        return recorder;
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and returns that intent. */
    static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, the caller going to the background meanwhile. */
    static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> type, Intent intent) {
        from.pause();
        ActivityController<T> opened = Robolectric.buildActivity(type, intent).setup();
        from.stop();
        return opened;
    }

    /** Closes the top activity and brings the one below back. */
    static void close(ActivityController<?> top, ActivityController<?> below) {
        top.pause();
        below.restart().resume();
        top.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the step and sends the activity to the background before the server answers it; then brings it back. */
    void answerAfterComingBack(ActivityController<?> activity, Runnable step) {
        synchronized (server) {
            step.run();
            activity.pause().stop();
        }
        activity.restart().resume();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From the app's start: types the seed user's credentials into LoginActivity and logs in. */
    static ActivityController<MainActivity> loginToMain() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.etEmail, EMAIL);
        type(login.get(), R.id.etPassword, PASSWORD);
        login.get().findViewById(R.id.btnLogin).performClick();
        ActivityController<MainActivity> main = open(login, MainActivity.class, nextStarted(login.get()));
        login.destroy();
        return main;
    }
}
