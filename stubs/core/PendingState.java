// Stand-in for a CameraX state holder (its initial value).
package core;

public final class PendingState {
    public static final StateValue INITIAL = new StateValue();
}
