/*
 * Gson model of a reply whose "data" object maps to a User, exposed through getProfile beside the
 * inherited meta.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class ProfileResponse extends GeneralResponse{
    @SerializedName("data")
    private User mProfile;

    public User getProfile(){
        return mProfile;
    }
}
