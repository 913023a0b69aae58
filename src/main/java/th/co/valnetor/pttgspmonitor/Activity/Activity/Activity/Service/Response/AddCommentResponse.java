/*
 * Gson model of a server reply whose "data" object maps to one Comment, with meta inherited from
 * GeneralResponse.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Comment;

public class AddCommentResponse extends GeneralResponse{
    @SerializedName("data")
    private Comment mComment;

    public Comment getmComment(){
        return mComment;
    }
}
