/*
 * Gson model of one comment on a check: its id, text, date, time, and the commenter's name, last
 * name and profile image. Gson fills the fields from the annotated keys. For parcels,
 * writeToParcel writes the id and then the six strings, and the parcel constructor reads them back
 * in that same order. Check uses CREATOR to restore its comment list.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Comment implements Parcelable {

    @SerializedName("comment_id")
    private int CommentId;

    @SerializedName("comment_detail")
    private String CommentDetail;

    @SerializedName("comment_date")
    private String CommentDate;

    @SerializedName("comment_time")
    private String CommentTime;

    @SerializedName("profile_image")
    private String ProfileImage;

    @SerializedName("name")
    private String Name;

    @SerializedName("last_name")
    private String LastName;

    /**
     * Must read in the same order writeToParcel writes, or later strings land in the wrong fields.
     */
    protected Comment(Parcel in) {
        CommentId = in.readInt();
        CommentDetail = in.readString();
        CommentDate = in.readString();
        CommentTime = in.readString();
        ProfileImage = in.readString();
        Name = in.readString();
        LastName = in.readString();
    }

    public int getCommentId() {
        return CommentId;
    }

    public String getCommentDetail() {
        return CommentDetail;
    }

    public String getCommentDate() {
        return CommentDate;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public String getName() {
        return Name;
    }

    public String getLastName() {
        return LastName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CommentId);
        dest.writeString(CommentDetail);
        dest.writeString(CommentDate);
        dest.writeString(CommentTime);
        dest.writeString(ProfileImage);
        dest.writeString(Name);
        dest.writeString(LastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Check's readTypedList to rebuild each comment in its list.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
