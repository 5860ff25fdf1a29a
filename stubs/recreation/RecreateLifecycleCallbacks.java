// Stand-in for AppCompat's ActivityRecreator.LifecycleCheckCallbacks.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * All callbacks and the activity are ignored, unlike AppCompat, which tracks it.
 */
public final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public RecreateLifecycleCallbacks(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
