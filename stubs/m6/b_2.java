/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package m6;

/** The SDK's background executors. */
public final class b_2 {
    public static final java.util.concurrent.Executor a = java.util.concurrent.Executors.newSingleThreadExecutor();
    public static final java.util.concurrent.Executor b = java.util.concurrent.Executors.newSingleThreadExecutor();
}
