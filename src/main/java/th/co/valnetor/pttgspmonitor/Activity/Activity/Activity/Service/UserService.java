/*
 * Declares the HTTP API as a Retrofit interface: every method returns a Call that sends a POST to
 * a path relative to the client's base URL, and nothing is sent until the caller executes or
 * enqueues it. Every call except register and login takes an Authorization value, which is sent
 * exactly as passed, so the caller supplies any scheme prefix. Each reply is parsed into its own
 * response type.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

public interface UserService {
    /**
     * All five values go out as one form body; nothing here checks that password and c_password
     * match.
     */
    @POST("register")
    @FormUrlEncoded Call<RegisterRespone> register(@Field("name") String name,
                                                   @Field("last_name") String last_name,
                                                   @Field("email") String email,
                                                   @Field("password") String password,
                                                   @Field("c_password") String c_password);

    /**
     * The Java parameter named token is sent under the device_token key, and device_type goes out
     * as decimal text, so 1 becomes device_type=1.
     */
    @POST("login")
    @FormUrlEncoded Call<LoginResponse> login(@Field("email") String email,
                                              @Field("password") String password,
                                              @Field("device_type") int device_type,
                                              @Field("device_token") String token);

    /**
     * This call uses two tokens: the header value authorises the request, and the device token is
     * sent as a form field.
     */
    @POST("logout")
    @FormUrlEncoded Call<LogoutResponse> logout(@Header("Authorization") String token,
                                                @Field("device_token") String device_token);

    @POST("pageview")
    Call<ViewPageResponse> viewpage(@Header("Authorization") String token);

    @POST("dashboard")
    Call<DashboadResponse> getDashboard(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("check")
    Call<CheckResponse> getCheck(@Header("Authorization") String token,                                 @Field("machine_id") int machine_id);

    /**
     * check_id links the comment to a check, and a null comment_text is left out of the form
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("add_comment")
    Call<AddCommentResponse> addComment(@Header("Authorization") String token,
                                        @Field("check_id") int check_id,
                                        @Field("comment_text") String comment_text);

    @POST("knowledge")
    Call<KnowledgeRespone> getKnowledge(@Header("Authorization") String token);

    /**
     * The fixed Content-Type header is sent along with Authorization, and the request has no body
     * parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("profile")
    Call<ProfileResponse> getProfile(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("machine")
    Call<GetMachineListResponse> getMachineList(@Header("Authorization") String token,
                                            @Field("type") int type);

    /**
     * This call uses the same path as getMachineList but sends machine_id instead of type, and its
     * reply is parsed as GetMachineResponse instead.
     */
    @FormUrlEncoded
    @POST("machine")
    Call<GetMachineResponse> getMachine(@Header("Authorization") String token,
                                        @Field("machine_id") int machine_id);

    /**
     * The caller drives paging: page 2 with limit 10 sends page=2&limit=10.
     */
    @FormUrlEncoded
    @POST("getfeed")
    Call<GetFeedRespone> getFeed(@Header("Authorization") String token,
                                 @Field("page") int page,
                                 @Field("limit") int limit);

    /**
     * Retrofit drops a null argument from the form, so passing null leaves that key out of the
     * body entirely.
     */
    @FormUrlEncoded
    @POST("profile/update")
    Call<UpdateProfileRespone> updateProfile(@Header("Authorization") String token,
                                             @Field("name") String name,
                                             @Field("last_name") String last_name,
                                             @Field("phone_number") String phone_number,
                                             @Field("email") String email,
                                             @Field("password") String password);


    /**
     * The annotation gives no part name, so the caller must build the MultipartBody.Part with its
     * own form name, file name and body.
     */
    @Multipart
    @POST("profile/upload")
    Call<UploadResponse> upload(@Header("Authorization") String token,
                                @Part MultipartBody.Part file);


}
