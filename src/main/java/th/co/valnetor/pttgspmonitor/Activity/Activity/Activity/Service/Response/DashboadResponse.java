/*
 * Gson model of a reply whose "data" array maps to a list of Dashboard entries.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Dashboard;

public class DashboadResponse extends GeneralResponse {

    /**
     * Left null when the reply has no "data" key.
     */
    @SerializedName("data")
    private ArrayList<Dashboard> mDashboard;

    public ArrayList<Dashboard> getDashboardList() {
        return mDashboard;
    }
}
