/*
 * Carries one knowledge entry as Gson parses it from JSON: an integer id, a title, detail text,
 * five separate image slots keyed image_1 to image_5, and creator and creation-time strings. The
 * getters only read fields set during parsing. getKnowledgeImageList gathers whichever image slots
 * are filled into a new list, so callers can display a variable number of images.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Knowledge {
    @SerializedName("knowledge_id")
    private int KnowledgeId;
    @SerializedName("title")
    private String KnowledgeTitle;
    @SerializedName("detail")
    private String KnowledgeDetail;

    @SerializedName("image_1")
    private String KnowledgeImage1;
    @SerializedName("image_2")
    private String KnowledgeImage2;
    @SerializedName("image_3")
    private String KnowledgeImage3;
    @SerializedName("image_4")
    private String KnowledgeImage4;
    @SerializedName("image_5")
    private String KnowledgeImage5;
    @SerializedName("created_at")
    private String KnowledgeCreateTime;
    @SerializedName("created_by")
    private String KnowledgeCreater;

    public int getKnowledgeId() {
        return KnowledgeId;
    }

    public String getKnowledgeTitle() {
        return KnowledgeTitle;
    }

    public String getKnowledgeDetail() {
        return KnowledgeDetail;
    }

    /**
     * Returns only the image_1 slot, which may be null or empty; use getKnowledgeImageList to get
     * every filled slot.
     */
    public String getKnowledgeImage() {
        return KnowledgeImage1;
    }

    /**
     * Builds a fresh list on each call, in slot order, skipping null and empty slots; for example
     * image_1 "a", image_2 "", image_3 "c" and the rest null gives [a, c], and with no slots
     * filled it gives an empty list rather than null.
     */
    public ArrayList<String> getKnowledgeImageList() {
        ArrayList<String> mList = new ArrayList<>();
        if (KnowledgeImage1 != null && !KnowledgeImage1.equals("")) { mList.add(KnowledgeImage1); }
        if (KnowledgeImage2 != null && !KnowledgeImage2.equals("")) { mList.add(KnowledgeImage2); }
        if (KnowledgeImage3 != null && !KnowledgeImage3.equals("")) { mList.add(KnowledgeImage3); }
        if (KnowledgeImage4 != null && !KnowledgeImage4.equals("")) { mList.add(KnowledgeImage4); }
        if (KnowledgeImage5 != null && !KnowledgeImage5.equals("")) { mList.add(KnowledgeImage5); }

        return mList;
    }

    public String getKnowledgeCreater() {
        return KnowledgeCreater;
    }

    public String getKnowledgeCreateTime() {
        return KnowledgeCreateTime;
    }

}
