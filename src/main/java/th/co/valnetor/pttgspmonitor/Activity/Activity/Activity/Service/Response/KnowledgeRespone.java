/*
 * Gson model of a reply whose "data" array maps to a list of Knowledge entries, with meta from the
 * base class.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;

public class KnowledgeRespone extends GeneralResponse {
    @SerializedName("data")
    private ArrayList<Knowledge> mKnowledge;

    public ArrayList<Knowledge> getKnowledge() {
        return mKnowledge;
    }

}
