/*
 * Defines three result types for loading the machine list: a connectivity-loss marker, a failure
 * wrapping a Throwable, and a success carrying a Machine list.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;

public class LoadMachineListEvent extends BaseNetworkEvent {

    public static class onLoadMacineListLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadMacineListError extends OnFailed {
        public onLoadMacineListError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadMacineListSuccess extends OnDone<ArrayList<Machine>> {
        /**
         * The payload type matches the success type in LoadMachineEvent, so only the class itself
         * tells the two results apart.
         */
        public onLoadMacineListSuccess(ArrayList<Machine> response) {
            super(response);
        }
    }
}
