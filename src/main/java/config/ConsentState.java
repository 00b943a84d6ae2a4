package config;

/**
 * The ads consent as last gathered: whether ad requests may be made, whether the user must be
 * offered privacy options, whether a consent form is available, and whether consent was obtained.
 */
public final class ConsentState {
    public final boolean canRequestAds;
    public final boolean privacyOptionsRequired;
    public final boolean formAvailable;
    public final boolean consentObtained;

    public ConsentState(boolean canRequestAds, boolean privacyOptionsRequired, boolean formAvailable,
                        boolean consentObtained) {
        this.canRequestAds = canRequestAds;
        this.privacyOptionsRequired = privacyOptionsRequired;
        this.formAvailable = formAvailable;
        this.consentObtained = consentObtained;
    }
}
