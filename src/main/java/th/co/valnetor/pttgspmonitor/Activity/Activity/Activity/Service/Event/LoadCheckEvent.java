/*
 * Defines three result types for loading checks: a connectivity-loss marker with no data of its
 * own, a failure that wraps a Throwable, and a success that carries a list of Check objects.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;

public class LoadCheckEvent extends BaseNetworkEvent {

    public static class onLoadCheckLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadCheckError extends OnFailed {
        public onLoadCheckError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadCheckSuccess extends OnDone<ArrayList<Check>> {
        /**
         * The list goes to the OnDone constructor as it was passed in.
         */
        public onLoadCheckSuccess(ArrayList<Check> response) {
            super(response);
        }
    }
}
