package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models;

import com.google.gson.annotations.SerializedName;

/**
 * The "meta" object of every reply; a success code of 200 means the call worked.
 */
public class Meta {
    @SerializedName("success")
    private int mSuccess;

    public int getSuccess() {
        return mSuccess;
    }
}
