/*
 * Defines three result types for a profile update: a connectivity-loss marker with no data of its
 * own, a failure that wraps a Throwable, and a success that carries the User.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class UpdateProfileEvent extends BaseNetworkEvent {

    public static class onUpdateProfileLostConnectivity extends OnLostConnectivity {
    }

    public static class onUpdateProfileError extends OnFailed {
        public onUpdateProfileError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onUpdateProfileSuccess extends OnDone<User> {
        public onUpdateProfileSuccess(User response) {
            super(response);
        }
    }
}
