/*
 * Starts each server request as an asynchronous Retrofit call on the service from
 * Client.getInstance().getUserService() and reports the outcome by posting an event on the default
 * EventBus, never by a return value. Every method except viewPage follows one pattern. A 2xx reply
 * whose body meta success code equals 200 posts that endpoint's Success event with the payload,
 * and any other reply posts its Error event wrapping an APIException. An IOException failure posts
 * its LostConnectivity event, and any other failure posts the Error event with the Throwable
 * itself. The session token comes either from Utils.getInstance().getToken() or from a parameter,
 * and results reach only subscribers registered for the matching event classes, after the method
 * has already returned.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadCheckEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadCommentEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadDashboardEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadFeedsEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadKnowledgeEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadMachineEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadMachineListEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoginEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LogoutEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.ProfileEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.RegisterEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.UpdateProfileEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.UploadEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.AddCommentResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.CheckResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.DashboadResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.GetFeedRespone;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.GetMachineListResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.GetMachineResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.KnowledgeRespone;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.LoginResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.LogoutResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.ProfileResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.RegisterRespone;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.UpdateProfileRespone;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.UploadResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response.ViewPageResponse;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class APIManager {
    /**
     * Sends the username and password with the constant 2 and the device's Firebase Instance ID
     * token, read at the moment of the call. It returns at once, and the result arrives later as a
     * LoginEvent whose success variant carries the user object from the reply.
     */
    public static void login(String username, String password) {
        Client.getInstance().getUserService().login(username, password, 2, FirebaseInstanceId.getInstance().getToken()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // isSuccessful only means an HTTP 2xx status, and the body's meta success code
                    // must also be 200. A 2xx reply whose meta reports any other code still ends
                    // as onLoginError with a message-less APIException.
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoginEvent.onLoginSuccess(response.body().getUser()));
                    } else {
                        EventBus.getDefault().post(new LoginEvent.onLoginError(new APIException()));
                    }
                } else {
                    // Only login puts the HTTP status into the message: a 503 reply becomes an
                    // APIException with message "503", built by concatenating the int code onto an
                    // empty string. The other methods post an APIException with no message on this
                    // path.
                    EventBus.getDefault().post(new LoginEvent.onLoginError(new APIException("" + response.code())));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Retrofit reports transport problems such as no network, a refused connection or
                // a timeout as IOException, and these get a separate connectivity event. Any other
                // Throwable is forwarded unchanged in the error event, so subscribers can receive
                // errors that are not APIException.
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoginEvent.onLoginLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoginEvent.onLoginError(t));
                }
            }
        });
    }
    /**
     * Sends the stored session token from Utils together with the current Firebase Instance ID
     * token. On success it posts the user object from the reply, and the error paths mirror login
     * except that no status code is kept.
     */
    public static void logout() {
        Client.getInstance().getUserService().logout(Utils.getInstance().getToken(),FirebaseInstanceId.getInstance().getToken()).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200){
                         EventBus.getDefault().post(new LogoutEvent.onLogoutSuccess(response.body().getUser()));
                    }else{
                        EventBus.getDefault().post(new LogoutEvent.onLogoutError(new APIException()));
                    }
                }else{
                    // A non-2xx reply and a meta code other than 200 produce the same message-less
                    // APIException, so subscribers cannot tell them apart.
                    EventBus.getDefault().post(new LogoutEvent.onLogoutError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LogoutEvent.onLogoutLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LogoutEvent.onLogoutError(t));
                }
            }
        });
    }
    public static void viewPage() {
        // Only reports the page view; the result is not acted on
        Client.getInstance().getUserService().viewpage(Utils.getInstance().getToken()).enqueue(new Callback<ViewPageResponse>() {
            @Override
            public void onResponse(Call<ViewPageResponse> call, Response<ViewPageResponse> response) {
                if (response.isSuccessful()){
                    response.body().getMeta().getSuccess();
                }
            }

            // No event is posted on any path, including this failure path, so nothing outside can
            // observe whether the call reached the server.
            @Override
            public void onFailure(Call<ViewPageResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Submits the registration fields as given and sends no token. This method does not itself
     * compare password with cPassword or check the email. Success posts the object returned by
     * getRegister().
     */
    public static void register(String name, String lastName,
                                String email, String password,
                                String cPassword) {
        Client.getInstance().getUserService().register(name, lastName, email, password, cPassword).enqueue(new Callback<RegisterRespone>() {
            @Override
            public void onResponse(Call<RegisterRespone> call, Response<RegisterRespone> response) {
                if (response.isSuccessful()) {
                    // The reply must also carry meta code 200. Any other code posts
                    // onRegisterError even though the HTTP call itself succeeded.
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new RegisterEvent.onRegisterSuccess(response.body().getRegister()));
                    } else {
                        EventBus.getDefault().post(new RegisterEvent.onRegisterError(new APIException()));
                    }
                } else {
                    EventBus.getDefault().post(new RegisterEvent.onRegisterError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<RegisterRespone> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new RegisterEvent.onRegisterLostConnectivity());
                } else {
                    EventBus.getDefault().post(new RegisterEvent.onRegisterError(t));
                }
            }
        });
    }

    /**
     * The server knows the caller by the stored token from Utils alone.
     */
    public static void getProfile() {
        // Success posts the profile object from getProfile(). Both a non-2xx reply and a meta code
        // other than 200 post onGetProfileError with a message-less APIException.
        Client.getInstance().getUserService().getProfile(Utils.getInstance().getToken()).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new ProfileEvent.onGetProfileSuccess(response.body().getProfile()));
                    } else {
                        EventBus.getDefault().post(new ProfileEvent.onGetProfileError(new APIException()));
                    }
                } else {
                    EventBus.getDefault().post(new ProfileEvent.onGetProfileError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new ProfileEvent.onGetProfileLostConnectivity());
                } else {
                    EventBus.getDefault().post(new ProfileEvent.onGetProfileError(t));
                }
            }
        });
    }

    /**
     * Sends the stored token from Utils. A null password is left out of the form, so the stored one
     * stays; the picture goes separately through uploadProfile.
     */
    public static void updateProfile(String firstName, String lastName,
                                     String email, String phone,
                                     String password) {
        // The service call receives phone before email, while this method's parameters list email
        // before phone, so the two are swapped on the way through. Reordering either signature
        // without the other would send the phone number in the email's place. Success posts the
        // updated user.
        Client.getInstance().getUserService().updateProfile(Utils.getInstance().getToken(), firstName, lastName, phone, email, password).enqueue(new Callback<UpdateProfileRespone>() {
            @Override
            public void onResponse(Call<UpdateProfileRespone> call, Response<UpdateProfileRespone> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new UpdateProfileEvent.onUpdateProfileSuccess(response.body().getUser()));
                    } else {
                        EventBus.getDefault().post(new UpdateProfileEvent.onUpdateProfileError(new APIException()));
                    }
                } else {
                    EventBus.getDefault().post(new UpdateProfileEvent.onUpdateProfileError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileRespone> call, Throwable t) {
                if (t instanceof IOException) {
                    // Nothing is retried here, so after a connectivity event the caller must
                    // resend the form itself if needed.
                    EventBus.getDefault().post(new UpdateProfileEvent.onUpdateProfileLostConnectivity());
                } else {
                    EventBus.getDefault().post(new UpdateProfileEvent.onUpdateProfileError(t));
                }
            }
        });
    }

    /**
     * Takes a ready-made multipart part, so the caller chooses the file, its media type and the
     * form field name; this method only adds the stored token. Success posts the user object from
     * the reply.
     */
    public static void uploadProfile(MultipartBody.Part body) {
        Client.getInstance().getUserService().upload(Utils.getInstance().getToken(),body).enqueue(new Callback<UploadResponse>() {
            @Override
            public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new UploadEvent.onUploadSuccess(response.body().getUser()));
                    } else {
                        EventBus.getDefault().post(new UploadEvent.onUploadError(new APIException()));
                    }
                } else {
                    EventBus.getDefault().post(new UploadEvent.onUploadError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<UploadResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new UploadEvent.onUploadLostConnectivity());
                } else {
                    EventBus.getDefault().post(new UploadEvent.onUploadError(t));
                }
            }
        });
    }

    /**
     * Uses the token passed in, not the one stored in Utils, and fetches one page of feeds for the
     * given project. The caller owns the paging state and must pass each page number itself, since
     * nothing here remembers which pages were loaded. Success posts the feeds list from that reply
     * only.
     */
    public static void getFeeds(String token, int page, int projectId) {
        Client.getInstance().getUserService().getFeed(token, page, projectId).enqueue(new Callback<GetFeedRespone>() {
            @Override
            public void onResponse(Call<GetFeedRespone> call, Response<GetFeedRespone> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadFeedsEvent.onLoadFeedsSuccess(response.body().getFeedsList()));
                    } else {
                        EventBus.getDefault().post(new LoadFeedsEvent.onLoadFeedsError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadFeedsEvent.onLoadFeedsError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<GetFeedRespone> call, Throwable t) {
                if (t instanceof IOException) {
                    // After a lost connection the requested page is not retried here, so the
                    // caller must ask for the same page again.
                    EventBus.getDefault().post(new LoadFeedsEvent.onLoadFeedsLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadFeedsEvent.onLoadFeedsError(t));
                }
            }
        });
    }

    /**
     * Loads the machines of one project with the caller's token. The event classes are spelled
     * Macine, so subscribers must use those exact names, such as
     * LoadMachineListEvent.onLoadMacineListSuccess.
     */
    public static void getMachineList(String token, int projectId) {
        Client.getInstance().getUserService().getMachineList(token, projectId).enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, Response<GetMachineListResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadMachineListEvent.onLoadMacineListSuccess(response.body().getMachineList()));
                    } else {
                        EventBus.getDefault().post(new LoadMachineListEvent.onLoadMacineListError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadMachineListEvent.onLoadMacineListError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadMachineListEvent.onLoadMacineListLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadMachineListEvent.onLoadMacineListError(t));
                }
            }
        });
    }

    /**
     * Loads a single machine by id with the caller's token. Its events share the Macine spelling,
     * and success posts the object from getMachine().
     */
    public static void getMachine(String token, int machineId) {
        Client.getInstance().getUserService().getMachine(token, machineId).enqueue(new Callback<GetMachineResponse>() {
            @Override
            public void onResponse(Call<GetMachineResponse> call, Response<GetMachineResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadMachineEvent.onLoadMacineSuccess(response.body().getMachine()));
                    } else {
                        EventBus.getDefault().post(new LoadMachineEvent.onLoadMacineError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadMachineEvent.onLoadMacineError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<GetMachineResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadMachineEvent.onLoadMacineLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadMachineEvent.onLoadMacineError(t));
                }
            }
        });
    }

    /**
     * Sends a new comment for the feed item feedsId with the caller's token. The outcome is posted
     * as LoadCommentEvent events, and success carries the comment object returned by
     * getmComment(), so subscribers must listen on that event class.
     */
    public static void addComment(String token, int feedsId, String message) {
        Client.getInstance().getUserService().addComment(token, feedsId, message).enqueue(new Callback<AddCommentResponse>() {
            @Override
            public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadCommentEvent.onLoadCommentSuccess(response.body().getmComment()));
                    } else {
                        EventBus.getDefault().post(new LoadCommentEvent.onLoadCommentError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadCommentEvent.onLoadCommentError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadCommentEvent.onLoadCommentLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadCommentEvent.onLoadCommentError(t));
                }
            }
        });
    }

    /**
     * Fetches the dashboard with the caller's token, and success posts the list from
     * getDashboardList().
     */
    public static void getDashboard(String token) {
        Client.getInstance().getUserService().getDashboard(token).enqueue(new Callback<DashboadResponse>() {
            @Override
            public void onResponse(Call<DashboadResponse> call, Response<DashboadResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadDashboardEvent.onLoadDashboardSuccess(response.body().getDashboardList()));
                    } else {
                        EventBus.getDefault().post(new LoadDashboardEvent.onLoadDashboardError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadDashboardEvent.onLoadDashboardError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<DashboadResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadDashboardEvent.onLoadDashboardLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadDashboardEvent.onLoadDashboardError(t));
                }
            }
        });
    }

    /**
     * The success event is onLoadKnowledgeSuccess, but the error and connectivity events are
     * onLoadKnowledgesError and onLoadKnowledgesLostConnectivity, with an extra s. Subscribers
     * must register for those exact classes. Success posts whatever getKnowledge() returns on the
     * reply.
     */
    public static void getKnowledge(String token) {
        Client.getInstance().getUserService().getKnowledge(token).enqueue(new Callback<KnowledgeRespone>() {
            @Override
            public void onResponse(Call<KnowledgeRespone> call, Response<KnowledgeRespone> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadKnowledgeEvent.onLoadKnowledgeSuccess(response.body().getKnowledge()));
                    } else {
                        EventBus.getDefault().post(new LoadKnowledgeEvent.onLoadKnowledgesError(new APIException()));
                    }
                } else {
                    EventBus.getDefault().post(new LoadKnowledgeEvent.onLoadKnowledgesError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<KnowledgeRespone> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadKnowledgeEvent.onLoadKnowledgesLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadKnowledgeEvent.onLoadKnowledgesError(t));
                }
            }
        });
    }
    /**
     * Loads the check list for one machine using the caller's token. Success posts getCheckList(),
     * and failures follow the same split between IOException and other Throwables as the other
     * methods here.
     */
    public static void getCheck(String token, int machineId) {
        Client.getInstance().getUserService().getCheck(token, machineId).enqueue(new Callback<CheckResponse>() {
            @Override
            public void onResponse(Call<CheckResponse> call, Response<CheckResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getMeta().getSuccess() == 200) {
                        EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckSuccess(response.body().getCheckList()));
                    } else {
                        EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckError(new APIException()));
                    }
                }else{
                    EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckError(new APIException()));
                }
            }

            @Override
            public void onFailure(Call<CheckResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckLostConnectivity());
                } else {
                    EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckError(t));
                }
            }
        });
    }


}
