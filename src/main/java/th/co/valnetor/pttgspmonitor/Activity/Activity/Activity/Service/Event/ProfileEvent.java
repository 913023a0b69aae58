/*
 * Defines three result types for fetching a profile: connectivity loss, a failure wrapping a
 * Throwable, and a success carrying a User. Unlike the other event classes it does not extend
 * BaseNetworkEvent, so it reaches the base types through the BaseNetworkEvent prefix.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class ProfileEvent {

    public static class onGetProfileLostConnectivity extends BaseNetworkEvent.OnLostConnectivity {
    }

    public static class onGetProfileError extends BaseNetworkEvent.OnFailed {
        public onGetProfileError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onGetProfileSuccess extends BaseNetworkEvent.OnDone<User> {
        public onGetProfileSuccess(User response) {
            super(response);
        }
    }
}
