/*
 * Gson model of a reply whose "data" array maps to a list of Check entries; meta comes from the
 * base class.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;

public class CheckResponse extends GeneralResponse {
    @SerializedName("data")
    private ArrayList<Check> mCheck;

    public ArrayList<Check> getCheckList() {
        return mCheck;
    }
}
