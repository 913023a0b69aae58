/*
 * Single-method callback that switches a drawer on (true) or off (false).
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Interface;

public interface DrawerLocker {
    public void setDrawerEnabled(boolean enabled);
}
