/*
 * Keeps one process-wide SignInPreferences, created lazily from the application context under a
 * static lock, and reads string values from a private SharedPreferences file while holding a
 * per-instance lock.
 */
package app.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Guard;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

public final class SignInPreferences
{

    @GuardedBy("instanceLock")
    public static SignInPreferences instance;

    /**
     * Static lock serializing the null check and creation in getInstance, so concurrent first
     * callers still get one shared object.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public final ReentrantLock lock;
    @GuardedBy("lock")
    public final SharedPreferences preferences;

    /**
     * The Context passed by the first caller decides which application context is used; later
     * calls return the same instance whatever context they pass.
     */
    public static SignInPreferences getInstance(Context context) {
        Guard.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is used so that the singleton does not keep an Activity
                // alive.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public SignInPreferences(Context context) {
        lock = new ReentrantLock();
        // MODE_PRIVATE limits the file to this app's user ID.
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent, since null is the default passed to getString.
     */
    public final String getString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
