/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package com.google.android.gms.internal.ads;

/** The listener told when initialization completes. */
public final class tf0 {
    public final int kind;
    public final Object owner;

    public tf0(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
