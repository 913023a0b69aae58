/*
 * Defines three result types for an upload: a connectivity-loss marker with no data of its own, a
 * failure that wraps a Throwable, and a success that carries a User.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class UploadEvent extends BaseNetworkEvent {

    public static class onUploadLostConnectivity extends OnLostConnectivity {
    }

    public static class onUploadError extends OnFailed {
        public onUploadError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onUploadSuccess extends OnDone<User> {
        public onUploadSuccess(User response) {
            super(response);
        }
    }
}
