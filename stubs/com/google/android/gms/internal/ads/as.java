/* Stand-in for the Mobile Ads SDK, which is not served here (see README): just enough for
 * MyApplication.initializeAds() to run through. It shows no ads and contacts no server. */
package com.google.android.gms.internal.ads;

/** The adapter creator handed to the settings client. */
public final class as {
}
