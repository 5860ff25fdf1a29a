// Stand-in for CameraX's CameraX runtime: there is no camera hardware, so it is initialised at once.
package core;

import concurrent.AsyncResult;

public class CameraRuntime {
    public final AsyncResult initFuture = new AsyncResult();

    public CameraRuntime() {
        initFuture.complete(null, null);
    }
}
