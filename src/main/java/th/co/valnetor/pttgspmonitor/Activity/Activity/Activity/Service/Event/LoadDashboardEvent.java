/*
 * Defines three result types for loading the dashboard: a connectivity-loss marker with no data of
 * its own, a failure that wraps a Throwable, and a success that carries the Dashboard list.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Dashboard;

public class LoadDashboardEvent extends BaseNetworkEvent {

    public static class onLoadDashboardLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadDashboardError extends OnFailed {
        public onLoadDashboardError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadDashboardSuccess extends OnDone<ArrayList<Dashboard>> {
        /**
         * The Dashboard list is passed on to OnDone as given.
         */
        public onLoadDashboardSuccess(ArrayList<Dashboard> response) {
            super(response);
        }
    }
}
