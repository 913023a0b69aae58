package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit UserService. The server's address is the "api.base.url" setting (a
 * system property); replies are handed back on the main thread.
 */
public class Client {

    private static Client sInstance;

    private final UserService mUserService;

    private Client() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        mUserService = retrofit.create(UserService.class);
    }

    public static Client getInstance() {
        if (sInstance == null) {
            sInstance = new Client();
        }
        return sInstance;
    }

    public UserService getUserService() {
        return mUserService;
    }
}
