// Stand-in for CameraX's Camera2CameraImpl (library internals).
package camera.adapter;

import java.util.Collection;

import state.StateError;

public class CameraImpl {
    public OpenState openState;
    public int state;
    public SurfaceRegistry surfaceRegistry;
    public CameraInfo cameraInfo;

    public void setState(int state) {
    }

    public void setStateWithError(int state, StateError error, boolean notify) {
    }

    public void debugLog(String message, Throwable error) {
    }

    public static class OpenState {
        public int code;
    }

    public static class SurfaceRegistry {
        public Collection getActiveGroups() {
            // Returns null here, not a collection of groups.
            return null;
        }
    }

    public static class CameraInfo {
        public String cameraId;
    }
}
