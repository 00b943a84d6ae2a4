/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package i6;

/** Per-format preloading; the stand-in preloads nothing. */
public final class g2_2 {
    public final android.content.Context context;
    public final c6.b_2 format;

    public g2_2(android.content.Context context, c6.b_2 format) {
        this.context = context;
        this.format = format;
    }
}
