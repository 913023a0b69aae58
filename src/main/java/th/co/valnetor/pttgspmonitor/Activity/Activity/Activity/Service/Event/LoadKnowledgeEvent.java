/*
 * Defines three result types for loading knowledge entries: a connectivity-loss marker with no
 * data of its own, a failure that wraps a Throwable, and a success that carries a list of
 * Knowledge objects.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;

public class LoadKnowledgeEvent extends BaseNetworkEvent {

    public static class onLoadKnowledgesLostConnectivity extends OnLostConnectivity {
    }

    public static class onLoadKnowledgesError extends OnFailed {
        public onLoadKnowledgesError(Throwable throwable) {
            super(throwable);
        }
    }

    public static class onLoadKnowledgeSuccess extends OnDone<ArrayList<Knowledge>> {
        /**
         * The Knowledge list goes to OnDone as given.
         */
        public onLoadKnowledgeSuccess(ArrayList<Knowledge> response) {
            super(response);
        }
    }
}
