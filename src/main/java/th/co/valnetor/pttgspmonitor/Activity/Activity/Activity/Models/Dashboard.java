/*
 * Gson model linking a dashboard feed entry, by id and date, to a machine's id and name. It has
 * only getters, so its values come only from deserialization, and absent keys stay 0 or null.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models;

import com.google.gson.annotations.SerializedName;

public class Dashboard {
    @SerializedName("feeds_id")
    private int FeedId;

    @SerializedName("feeds_date")
    private String FeedDate;

    @SerializedName("machine_id")
    private int MachineId;

    @SerializedName("machine_name")
    private String MachineName;

    public int getFeedId() {
        return FeedId;
    }

    public String getFeedDate() {
        return FeedDate;
    }

    public int getMachineId() {
        return MachineId;
    }

    public String getMachineName() {
        return MachineName;
    }
}
