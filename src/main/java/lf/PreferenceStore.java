/*
 * Keeps one process-wide handle on the app's private preferences file and offers setters that
 * write through apply. getInstance returns the cached store and builds a new one only when there
 * is none or the caller's application context differs from the cached store's.
 */
package lf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file ("app_db"). The code reaches it under several names
 * (getInstance/get/from/getPreferences; prefs/preferences/sharedPreferences); all are this one store.
 */
public final class PreferenceStore {
    /**
     * The field is volatile so that the unlocked read in getInstance sees a fully built store
     * published by another thread.
     */
    private static volatile PreferenceStore instance;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    /** The Application the store belongs to; another Application instance gets its own store. */
    private final Context app;

    private PreferenceStore(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("app_db", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public static PreferenceStore getInstance(Context context) {
        PreferenceStore store = instance;
        // The check runs first without the lock and again inside it, so two threads racing here
        // build only one store for the same application context.
        if (store == null || store.app != context.getApplicationContext()) {
            synchronized (PreferenceStore.class) {
                if (instance == null || instance.app != context.getApplicationContext()) instance = new PreferenceStore(context);
                store = instance;
            }
        }
        return store;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore from(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore getPreferences(Context context) {
        return getInstance(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value, but a crash before the write can lose it.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Passing a null value to putString removes the key.
     */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void saveString(String key, String value) {
        put(key, value);
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }
}
