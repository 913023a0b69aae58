/*
 * Parcelable holder for the single image path of one entry in a check's "images" array. Check
 * writes and restores its image list through this class's writeToParcel and CREATOR, which
 * transfer only the path string.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageMachine implements Parcelable {

    @SerializedName("image_path")
    private String ImagePath;

    protected ImageMachine(Parcel in) {
        ImagePath = in.readString();
    }

    public String getImagePath() {
        return ImagePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ImagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageMachine> CREATOR = new Creator<ImageMachine>() {
        @Override
        public ImageMachine createFromParcel(Parcel in) {
            return new ImageMachine(in);
        }

        @Override
        public ImageMachine[] newArray(int size) {
            return new ImageMachine[size];
        }
    };
}
