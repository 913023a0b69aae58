package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

/**
 * Holds what the screens share while the app runs: the logged-in user (and so the token), the
 * stack of toolbar titles and the knowledge entry that KnowledgeDetailActivity shows.
 */
public class Utils {

    private static Utils sInstance;

    private User mUser;
    private ArrayList<String> mTitleName = new ArrayList<>();
    private Knowledge mKnowledge;

    public static Utils getInstance() {
        if (sInstance == null) {
            sInstance = new Utils();
        }
        return sInstance;
    }

    /**
     * The logged-in user's token, or null before a login.
     */
    public static String getToken() {
        User user = getInstance().getUser();
        return user == null ? null : user.getToken();
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public ArrayList<String> getTitleName() {
        return mTitleName;
    }

    public void setTitleName(ArrayList<String> titleName) {
        mTitleName = titleName;
    }

    public Knowledge getKnowledge() {
        return mKnowledge;
    }

    public void setKnowledge(Knowledge knowledge) {
        mKnowledge = knowledge;
    }
}
