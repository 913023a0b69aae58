/*
 * Holds a date string, an integer timezone type and a timezone name, read by Gson from the JSON
 * keys "date", "timezone_type" and "timezone" and exposed only through getters.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge;

import com.google.gson.annotations.SerializedName;

public class CreatedTime {
    @SerializedName("date")
    private String CreatedTimeDate;
    @SerializedName("timezone_type")
    private int CreatedTimeType;
    @SerializedName("timezone")
    private String CreatedTimeZone;

    public String getCreatedTimeDate() {
        return CreatedTimeDate;
    }

    public int getCreatedTimeType() {
        return CreatedTimeType;
    }

    public String getCreatedTimeZone() {
        return CreatedTimeZone;
    }
}
