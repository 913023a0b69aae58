/*
 * Defines three result types for logging out: a connectivity-loss marker with no data of its own,
 * a failure that wraps a Throwable, and a success that carries a User.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class LogoutEvent extends BaseNetworkEvent {

    public static class onLogoutLostConnectivity extends OnLostConnectivity {
    }

    public static class onLogoutError extends OnFailed {
        public onLogoutError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLogoutSuccess extends OnDone<User> {
        public onLogoutSuccess(User response) {
            super(response);
        }
    }
}
