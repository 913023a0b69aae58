/*
 * Defines three result types for a comment request: a connectivity-loss marker, a failure wrapping
 * a Throwable, and a success holding one Comment rather than a list.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Comment;

public class LoadCommentEvent extends BaseNetworkEvent {

    public static class onLoadCommentLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadCommentError extends OnFailed {
        public onLoadCommentError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadCommentSuccess extends OnDone<Comment> {
        public onLoadCommentSuccess(Comment response) {
            super(response);
        }
    }
}
