/*
 * Defines three result types for loading a machine: a connectivity-loss marker with no data of its
 * own, a failure that wraps a Throwable, and a success that carries a list of Machine objects.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;

public class LoadMachineEvent extends BaseNetworkEvent {

    public static class onLoadMacineLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadMacineError extends OnFailed {
        public onLoadMacineError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadMacineSuccess extends OnDone<ArrayList<Machine>> {
        public onLoadMacineSuccess(ArrayList<Machine> response) {
            super(response);
        }
    }
}
