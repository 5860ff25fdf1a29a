// Stand-in for WorkManager's WorkDatabase (WorkManager is outside this build).
package androidx.work.impl;

import model.PreferenceStore;

public class WorkDatabase extends db.Database {
    /** preferenceDao. */
    public PreferenceStore j() {
        return null;
    }
}
