/*
 * Defines three result types for loading feeds: a connectivity-loss marker with no data of its
 * own, a failure that wraps a Throwable, and a success carrying a list of Feed items.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Feed;

public class LoadFeedsEvent extends BaseNetworkEvent {

    public static class onLoadFeedsLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadFeedsError extends OnFailed {
        public onLoadFeedsError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadFeedsSuccess extends OnDone<ArrayList<Feed>> {
        /**
         * The feed list reaches OnDone as given.
         */
        public onLoadFeedsSuccess(ArrayList<Feed> response) {
            super(response);
        }
    }
}
