/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package c6;

/** The ad formats. */
public enum b_2 {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
