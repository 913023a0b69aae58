/*
 * Outcomes are plain holders posted on the event bus: OnFailed keeps the Throwable, OnDone keeps
 * the typed response, and OnLostConnectivity carries nothing.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

/**
 * The three outcomes of a network call, which each request's event class extends.
 */
public class BaseNetworkEvent {

    public static class OnLostConnectivity {
    }

    public static class OnFailed {
        private final Throwable mThrowable;

        public OnFailed(Throwable throwable) {
            mThrowable = throwable;
        }

        public Throwable getThrowable() {
            return mThrowable;
        }
    }

    /**
     * T is the response type, such as the User that a successful registration returns.
     */
    public static class OnDone<T> {
        private final T mResponse;

        public OnDone(T response) {
            mResponse = response;
        }

        public T getResponse() {
            return mResponse;
        }
    }
}
