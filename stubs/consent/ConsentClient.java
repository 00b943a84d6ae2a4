/* Stand-in for the ads consent service, which is not served here (see README). It shows no form:
 * it reports that consent is not required, so ad requests are allowed, and no privacy options. */
package consent;

import android.app.Activity;

public final class ConsentClient {
    private ConsentClient() {
    }

    /** Gathers consent for this activity's user; the stand-in has nothing to ask. */
    public static void gather(Activity activity) {
    }

    public static boolean canRequestAds(Activity activity) {
        return true;
    }

    public static boolean isPrivacyOptionsRequired(Activity activity) {
        return false;
    }

    public static boolean isConsentFormAvailable(Activity activity) {
        return false;
    }

    /** Nothing was asked, so no consent was obtained. */
    public static boolean isConsentObtained(Activity activity) {
        return false;
    }
}
