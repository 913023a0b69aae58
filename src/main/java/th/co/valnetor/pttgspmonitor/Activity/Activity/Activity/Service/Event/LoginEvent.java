/*
 * Defines three result types for a login attempt: a connectivity-loss marker with no data of its
 * own, a failure that wraps a Throwable, and a success that carries a User.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class LoginEvent extends BaseNetworkEvent {

    public static class onLoginLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoginError extends OnFailed {
        public onLoginError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoginSuccess extends OnDone<User> {
        public onLoginSuccess(User response) {
            super(response);
        }
    }
}
