/*
 * Handles refreshes of this app instance's Firebase registration token; the only thing done with
 * the new token is writing it to the debug log.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

//Firebase Instance ID Service
public class PTTFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        //get updated Firebase token
        String refreshToken = FirebaseInstanceId.getInstance().getToken();

        Log.d("Firebase Token", "Refreshed token: " + refreshToken);

    }
}
