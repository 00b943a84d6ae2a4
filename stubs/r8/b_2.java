package r8;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** FirebaseCrashlytics under its minified name, handing on to its stand-in (see README). */
public final class b_2 {
    private final FirebaseCrashlytics crashlytics;

    private b_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** getInstance(). */
    public static b_2 a() {
        return new b_2(FirebaseCrashlytics.getInstance());
    }

    /** setCustomKey(key, value). */
    public void b(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}
