/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package i6;

/** Runs the manager's setup on an executor. */
public final class h2_2 implements Runnable {
    private final i2_2 manager;

    public h2_2(i2_2 manager, int which) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.b();
    }
}
