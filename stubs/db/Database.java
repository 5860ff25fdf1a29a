// Stand-in for Room's RoomDatabase (WorkManager internals).
package db;

public class Database {
    public void checkThread() {
    }

    public void beginTransaction() {
    }

    public void markSuccessful() {
    }

    public void endTransaction() {
    }
}
