/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package i6;

/** The client-side flag reader. */
public final class r_2 {
    public static final r_2 e = new r_2();
    public final com.google.android.gms.internal.ads.xl c = new com.google.android.gms.internal.ads.xl();
}
