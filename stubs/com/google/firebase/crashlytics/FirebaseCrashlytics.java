/* Stand-in for Firebase Crashlytics, which is not served here (see README): it keeps the custom
 * keys in memory and reports nothing. */
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Nothing is collected here either way. */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
