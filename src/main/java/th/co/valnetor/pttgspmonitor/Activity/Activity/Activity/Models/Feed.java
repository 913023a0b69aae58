/*
 * Gson model of one feed item: id, title, date, summary and image reference, each mapped from the
 * JSON key in its annotation. It has only getters, so values come only from deserialization, and
 * absent keys stay 0 or null.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models;

import com.google.gson.annotations.SerializedName;

public class Feed {
    @SerializedName("feeds_id")
    private int FeedId;

    @SerializedName("feeds_title")
    private String FeedTitle;

    @SerializedName("feeds_date")
    private String FeedDate;

    @SerializedName("feeds_summary")
    private String FeedSummary;

    @SerializedName("feeds_image")
    private String mFeedImage;

    public int getFeedId() {
        return FeedId;
    }

    public String getFeedTitle() {
        return FeedTitle;
    }

    public String getFeedDate() {
        return FeedDate;
    }

    public String getFeedSummary() {
        return FeedSummary;
    }

    public String getmFeedImage() {
        return mFeedImage;
    }
}
