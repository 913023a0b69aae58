/*
 * Robolectric tests of the profile screen opened from the drawer header. They check that the
 * screen shows the server's profile, that a new name reaches the header, Utils and the server,
 * that an empty email is refused, and that a picked picture is uploaded, served back byte for byte
 * and loaded into the header. openProfile logs in, opens the screen, waits for it to fill and
 * stores the main controller in main. headerName and the close calls rely on main, so openProfile
 * must run first in every test.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.ProfileActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.ProfileEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class ProfileTest extends AppTestCase {

    /**
     * Set by openProfile; each test closes the profile back into this controller and reads its
     * drawer header.
     */
    private ActivityController<MainActivity> main;

    /** From the drawer's header, once the server's profile has filled the screen. */
    private ActivityController<ProfileActivity> openProfile() {
        main = loginToMain();
        main.get().headerView.performClick();
        ActivityController<ProfileActivity> profile = open(main, ProfileActivity.class, nextStarted(main.get()));
        // The screen counts as ready once the email field shows the logged-in EMAIL; reads and
        // edits made earlier would race the profile reply.
        waitFor(() -> MachineTest.text(profile.get().getWindow().getDecorView(), R.id.etEmail).equals(EMAIL));
        return profile;
    }

    private String headerName() {
        return ((TextView) main.get().headerView.findViewById(R.id.tvNavProfileName)).getText().toString();
    }

    @Test
    public void profileIsFilledAndANewNameReachesHeaderAndServer() {
        ActivityController<ProfileActivity> profile = openProfile();
        assertEquals("Somchai", MachineTest.text(profile.get().getWindow().getDecorView(), R.id.etName));
        assertEquals("0812345678", MachineTest.text(profile.get().getWindow().getDecorView(), R.id.etPhoneNumber));

        type(profile.get(), R.id.etName, "Somsak");
        profile.get().findViewById(R.id.btnSave).performClick();
        // Saving completes asynchronously, so the test waits until the user held in Utils has the
        // new name before checking the toast.
        waitFor(() -> "Somsak".equals(Utils.getInstance().getUser().getName()));
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());

        // After closing back to the main screen, the header must show the new name without a fresh
        // login.
        close(profile, main);
        assertEquals("Somsak", headerName());
        Recorder recorder = record();
        // A fresh profile request shows that the new name was stored on the server, not only in
        // the app.
        APIManager.getProfile();
        assertEquals("Somsak", recorder.await(ProfileEvent.onGetProfileSuccess.class).getResponse().getName());
    }

    @Test
    public void emptyEmailIsRefused() {
        ActivityController<ProfileActivity> profile = openProfile();

        type(profile.get(), R.id.etEmail, "");
        profile.get().findViewById(R.id.btnSave).performClick();

        // The refusal comes as a toast, and the user held in Utils must keep the old email.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Can't save the profile", ShadowToast.getTextOfLatestToast());
        assertEquals(EMAIL, Utils.getInstance().getUser().getEmail());
    }

    @Test
    public void pickedPictureIsUploadedAndShownInHeader() throws Exception {
        ActivityController<ProfileActivity> profile = openProfile();
        // Arbitrary bytes that the upload and the later download must return unchanged.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        Uri uri = Uri.parse("content://th.co.valnetor.pttgspmonitor.test/pictures/7");
        // Registering the stream makes the content resolver hand out these bytes for the uri, as
        // if another app had supplied the picture.
        shadowOf(profile.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        String before = Utils.getInstance().getUser().getProfileImage();

        profile.get().findViewById(R.id.ivProfileImage).performClick();
        // The tap must start a pick for content; its result is then delivered by hand, carrying
        // the registered uri.
        Intent pick = shadowOf(profile.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload counts as done once the user's profile image address differs from the one
        // taken before the pick.
        waitFor(() -> !before.equals(Utils.getInstance().getUser().getProfileImage()));
        String address = Utils.getInstance().getUser().getProfileImage();
        // Fetching that address from the server must return exactly the picked bytes.
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        close(profile, main);
        // The header image view's tag is expected to hold the image-loading request. Its private
        // model field, read by reflection, holds the address being loaded.
        Object request = main.get().headerView.findViewById(R.id.ivNavProfileImage).getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(address, model.get(request));
    }
}
