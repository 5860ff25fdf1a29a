// Stand-in for a CameraX state value.
package core;

public class StateValue {
}
