// Stand-in for a CameraX session config updater (its executor).
package camera.adapter;

import java.util.concurrent.Executor;

public class SessionConfigUpdater {
    public Executor executor;
}
