/*
 * Gson model of a user profile: name, last name, email, phone number, token and profile image,
 * each mapped from the JSON key in its annotation. It has only getters, so values come only from
 * deserialization, and any key absent from the JSON leaves its field null.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    private String mName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("token")
    private String mToken;

    @SerializedName("profile_image")
    private String mProfileImage;

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getProfileImage() {
        return mProfileImage;
    }

    public String getName() {
        return mName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getToken() {
        return mToken;
    }
}
