/*
 * Gson model of one check result for a machine that can also travel between Android components as
 * a Parcelable. Gson fills the fields from the JSON keys in the annotations, using the private
 * constructor so that field defaults apply. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them: ints, then strings, then the image and comment lists. The
 * getters for value, status and action reshape the raw strings instead of returning them as
 * stored.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Check implements Parcelable {

    @SerializedName("check_id")
    private int CheckId;

    @SerializedName("machine_id")
    private int MachineId;

    @SerializedName("machine_type_id")
    private int MachineTypeId;

    @SerializedName("type_id")
    private int TypeId;

    @SerializedName("type_name")
    private String TypeName;

    @SerializedName("value")
    private String Value;

    @SerializedName("action")
    private String Action;

    /**
     * Kept when the JSON has no status key, so getStatus then returns -2.
     */
    @SerializedName("status")
    private String Status = "-2";

    @SerializedName("status_name")
    private String StatusName;

    @SerializedName("condition")
    private String Condition;

    @SerializedName("result_or_possible")
    private String ResultOrPossible;

    @SerializedName("recommendation")
    private String Recommendation;

    /**
     * The empty lists here and for comments cover JSON without these keys. They also give
     * readTypedList in the parcel constructor an existing list to fill.
     */
    @SerializedName("images")
    private ArrayList<ImageMachine> ImageList = new ArrayList<>();

    @SerializedName("comments")
    private ArrayList<Comment> CommentList = new ArrayList<>();

    @SerializedName("chart")
    private String Chart;

    @SerializedName("sampling_date")
    private String SamplingDate;

    /**
     * Gson builds checks through this, so the field initializers give their defaults.
     */
    private Check() {
    }

    /**
     * Read order mirrors writeToParcel. Moving or adding a field in one method without changing
     * the other shifts every later value.
     */
    protected Check(Parcel in) {
        CheckId = in.readInt();
        MachineId = in.readInt();
        MachineTypeId = in.readInt();
        TypeId = in.readInt();
        TypeName = in.readString();
        Value = in.readString();
        Action = in.readString();
        Status = in.readString();
        StatusName = in.readString();
        Condition = in.readString();
        ResultOrPossible = in.readString();
        Recommendation = in.readString();
        Chart = in.readString();
        SamplingDate = in.readString();
        in.readTypedList(ImageList, ImageMachine.CREATOR);
        in.readTypedList(CommentList, Comment.CREATOR);
    }

    public int getMachineId() {
        return MachineId;
    }

    public int getMachineTypeId() {
        return MachineTypeId;
    }

    /**
     * An empty or null sampling date is replaced by a fixed placeholder text, so callers never
     * receive null or an empty string.
     */
    public String getSamplingDate() {
        if (SamplingDate == null || SamplingDate.equals(""))
            return "ยังไม่ได้ระบุ";
        return SamplingDate;
    }

    public String getChart() {
        return Chart;
    }

    public int getCheckId() {
        return CheckId;
    }

    public ArrayList<Comment> getCommentList() {
        return CommentList;
    }

    public ArrayList<ImageMachine> getImageList() {
        return ImageList;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * With a comma, this keeps the text before the first comma and then cuts it at the first dot.
     * For example, "12.5,80" gives "12" and ",80" gives "". Without a comma, Value is returned
     * unchanged, so "12.5" stays "12.5". A null Value throws NullPointerException.
     */
    public String getValue() {
        if (Value.toLowerCase().contains(",")) {
            String[] value = Value.split(",", -1);
            String valueName = value[0];
            if (valueName.toLowerCase().contains("."))
                return valueName.split("\\.")[0];
            return valueName;
        } else {
            return Value;
        }
    }

    /**
     * Returns the part after the first comma. For example, "12.5,80" gives "80", "75," gives "",
     * and "7" gives "7".
     */
    public String getValuePer() {
        if (Value.toLowerCase().contains(",")) {
            String[] value = Value.split(",", -1);
            return value[1];
        } else {
            return Value;
        }
    }

    /**
     * Parses Status as an int and maps an empty string to 1. The default "-2" gives -2, and
     * non-numeric text throws NumberFormatException.
     */
    public int getStatus() {
        if (!Status.equals("")) {
            return Integer.parseInt(Status);
        } else {
            return 1;
        }
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getCondition() {
        return Condition;
    }

    public String getResultOrPossible() {
        return ResultOrPossible;
    }

    public String getRecommendation() {
        return Recommendation;
    }

    /**
     * Parses Action as an int and maps an empty string to 3. Action has no default, so a check
     * whose JSON lacks the key reaches equals on null and throws NullPointerException.
     */
    public int getAction() {
        if (!Action.equals("")) {
            return Integer.parseInt(Action);
        } else {
            return 3;
        }
    }

    /**
     * Writes in the order the parcel constructor reads. The two lists go last, through each
     * element's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CheckId);
        dest.writeInt(MachineId);
        dest.writeInt(MachineTypeId);
        dest.writeInt(TypeId);
        dest.writeString(TypeName);
        dest.writeString(Value);
        dest.writeString(Action);
        dest.writeString(Status);
        dest.writeString(StatusName);
        dest.writeString(Condition);
        dest.writeString(ResultOrPossible);
        dest.writeString(Recommendation);
        dest.writeString(Chart);
        dest.writeString(SamplingDate);
        dest.writeTypedList(ImageList);
        dest.writeTypedList(CommentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds checks from a parcel through this static field.
     */
    public static final Creator<Check> CREATOR = new Creator<Check>() {
        @Override
        public Check createFromParcel(Parcel in) {
            return new Check(in);
        }

        @Override
        public Check[] newArray(int size) {
            return new Check[size];
        }
    };
}
