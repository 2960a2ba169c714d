// Stand-in for the ads SDK's request configuration.
package b2;

import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    /**
     * Ignores rating and test IDs, unlike the SDK.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }
}
