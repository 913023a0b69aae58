/*
 * Unchecked exception that APIManager posts for failed API calls, with or without a message.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service;

public class APIException extends RuntimeException {

    public APIException(String message) {
        super(message);
    }

    public APIException() {
    }

}
