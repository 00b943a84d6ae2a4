/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package com.google.android.gms.internal.ads;

/** The SDK's flag registry. */
public final class xl {
    /** Whether setup may move to a background executor. */
    public static final tl qc = new tl(false);

    /** Loads the flags for this context; the stand-in keeps the defaults. */
    public static void a(android.content.Context context) {
    }

    /** Reads a flag. */
    public Object a(tl flag) {
        return flag.defaultValue;
    }
}
