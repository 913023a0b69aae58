/*
 * Gson model of a reply carrying a User under "data" and a string under "error"; either is null
 * when its key is absent.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class LoginResponse extends GeneralResponse {
    @SerializedName("error")
    private String error;

    @SerializedName("data")
    private User mUser;

    public User getUser() {
        return mUser;
    }

    public String getError() {
        return error;
    }
}
