/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package i6;

/** The settings manager singleton: locks, progress flags and the client. */
public final class i2_2 {
    private static final i2_2 INSTANCE = new i2_2();

    public final Object d = new Object();
    public final Object h = new Object();
    public boolean f;
    public boolean g;
    public f1_2 i;
    public final Object j = new Object();
    public g2_2 a;
    public g2_2 b;
    public g2_2 c;

    public static i2_2 c() {
        return INSTANCE;
    }

    /** Creates the client. */
    public void a(android.content.Context context) {
        if (i == null) {
            i = new f1_2();
        }
    }

    /** Finishes setup. */
    public void b() {
        synchronized (d) {
            f = false;
            g = true;
        }
    }
}
