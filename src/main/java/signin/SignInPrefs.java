/*
 * Lazily creates a single instance per process under instanceLock, which opens the private
 * SharedPreferences file com.google.android.gms.signin.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

// Process-wide holder of the sign-in shared preferences.
public final class SignInPrefs {
    public final SharedPreferences prefs;
    public static SignInPrefs instance = null;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();

    public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's application context builds the instance, and later calls return it
     * whatever context they pass; a null context fails the precondition before the lock is taken.
     */
    public static SignInPrefs getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
