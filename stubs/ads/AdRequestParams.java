// Plain stand-in for the Google Mobile Ads AdRequest class, written for this project.
package ads;

import adrequest.AdRequestBuilder;

/**
 * An ad request, made from its builder.
 */
public class AdRequestParams {
    private final AdRequestBuilder builder;

    public AdRequestParams(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
