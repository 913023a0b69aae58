/*
 * Gson model of a reply whose "data" object maps to a User, exposed through getRegister; meta
 * comes from GeneralResponse.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class RegisterRespone extends GeneralResponse {
    @SerializedName("data")
    private User mRegister;

    public User getRegister() {
        return mRegister;
    }
}
