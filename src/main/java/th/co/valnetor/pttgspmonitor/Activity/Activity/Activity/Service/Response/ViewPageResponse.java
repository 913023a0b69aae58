/*
 * Gson model of a reply whose "data" object maps to a User; meta is read by the base class from
 * "meta".
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class ViewPageResponse extends GeneralResponse{
    @SerializedName("data")
    private User mUser;

    public User getUser() {
        return mUser;
    }
}
