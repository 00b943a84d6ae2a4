package provider;

import android.content.Context;

import data.AppRepository;

/** Process-wide services, each created on first use from the application context. */
public final class AppServices {
    public static final Holder holder = new Holder();

    /** Holds the one repository, created on the first get. */
    public static final class Holder {
        private AppRepository instance;

        public synchronized AppRepository get(Context context) {
            if (instance == null) {
                instance = new AppRepository();
            }
            return instance;
        }
    }
}
