/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package com.google.android.gms.internal.ads;

/** A server-side switch, off in the stand-in. */
public final class ym {
    public static final ym a = new ym();
    public static final ym b = new ym();

    public Object r() {
        return Boolean.FALSE;
    }
}
