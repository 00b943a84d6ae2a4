/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package m6;

/** The SDK's log. */
public final class i_2 {
    public static void c(String message) {
        android.util.Log.i("Ads", message);
    }

    public static void i(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
