// Stand-in for WorkManager's Preference entity.
package model;

public final class PreferenceEntry {
    public PreferenceEntry(String key, long value) {
    }
}
