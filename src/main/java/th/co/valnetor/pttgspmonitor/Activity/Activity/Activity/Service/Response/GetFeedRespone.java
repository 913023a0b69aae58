/*
 * Gson model of a reply whose "data" array maps to a list of Feed items, beside the inherited
 * meta.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Feed;

public class GetFeedRespone extends GeneralResponse {
    @SerializedName("data")
    private ArrayList<Feed> mFeed;

    public ArrayList<Feed> getFeedsList() {
        return mFeed;
    }
}
