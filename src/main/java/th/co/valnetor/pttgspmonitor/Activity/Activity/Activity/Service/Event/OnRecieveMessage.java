/*
 * Holds one received message as a title, a message text and a machine id, all final and set once
 * in the constructor.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event;

public class OnRecieveMessage {

    public final String title;
    public final String message;
    public final int machineId;

    public OnRecieveMessage(String title, String message, int machineId) {
        this.title = title;
        this.message = message;
        this.machineId = machineId;
    }
}
