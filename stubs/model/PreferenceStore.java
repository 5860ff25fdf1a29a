// Stand-in for WorkManager's PreferenceDao.
package model;

public class PreferenceStore {
    public db.Database database;
    public InsertAdapter insertAdapter;

    /**
     * Always null here, unlike WorkManager.
     */
    public Long getLongValue(String key) {
        return null;
    }

    public static class InsertAdapter {
        public void insert(PreferenceEntry entry) {
        }
    }
}
