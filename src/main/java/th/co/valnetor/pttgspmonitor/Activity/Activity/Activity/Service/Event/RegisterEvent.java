/*
 * Defines three result types for registration: a connectivity-loss marker with no data of its own,
 * a failure that wraps a Throwable, and a success that carries a User.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;

public class RegisterEvent extends BaseNetworkEvent {

    public static class onRegisterLostConnectivity extends OnLostConnectivity {
    }

    public static class onRegisterError extends OnFailed {
        public onRegisterError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onRegisterSuccess extends OnDone<User> {
        public onRegisterSuccess(User response) {
            super(response);
        }
    }
}
