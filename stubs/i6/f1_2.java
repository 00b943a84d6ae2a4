/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package i6;

/** The settings-manager client: it keeps what it is handed. */
public final class f1_2 {
    public Object initListener;
    public Object adapterCreator;

    public void t2(Object listener) {
        this.initListener = listener;
    }

    public void v2(Object creator) {
        this.adapterCreator = creator;
    }
}
