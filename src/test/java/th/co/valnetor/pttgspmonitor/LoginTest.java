/*
 * Drives LoginActivity against the seeded server and reads the app's "user" shared preferences to
 * see what a login stores. A successful login starts MainActivity, sets the user in Utils and
 * saves the typed email and password, and saved credentials alone log in at start. A wrong
 * password shows a toast, starts nothing and stores nothing, and a stopped server shows a
 * connectivity toast.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.LoginActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class LoginTest extends AppTestCase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Returns right after the click; callers wait for the outcome themselves, since the reply
     * arrives later.
     */
    private static ActivityController<LoginActivity> typeAndLogin(String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.etEmail, EMAIL);
        type(login.get(), R.id.etPassword, password);
        login.get().findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void loginKeepsUserAndCredentialsAndOpensMain() {
        ActivityController<LoginActivity> login = typeAndLogin(PASSWORD);

        Intent next = nextStarted(login.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Somchai", Utils.getInstance().getUser().getName());
        assertEquals(EMAIL, prefs().getString("userEmail", null));
        assertEquals(PASSWORD, prefs().getString("userPass", null));
    }

    @Test
    public void storedCredentialsLogInWithoutTyping() {
        // commit writes the credentials before the activity is built, so they are already there
        // when it starts.
        prefs().edit().putString("userEmail", EMAIL).putString("userPass", PASSWORD).commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsErrorAndStays() {
        ActivityController<LoginActivity> login = typeAndLogin("wrong");

        // The toast appears only once the server's reply has been handled, so the test waits for
        // it first.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login.get()).getNextStartedActivity());
        // A failed login leaves the stored email unset.
        assertNull(prefs().getString("userEmail", null));
    }

    @Test
    public void unreachableServerShowsConnectivityMessage() {
        // Stopping the server first makes the login request fail to connect.
        server.stop();

        typeAndLogin(PASSWORD);

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check you internet", ShadowToast.getTextOfLatestToast());
    }
}
