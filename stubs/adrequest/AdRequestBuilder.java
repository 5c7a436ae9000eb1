// Plain stand-in for the Google Mobile Ads AdRequest.Builder class, written for this project.
package adrequest;

/**
 * Builder of an ad request; this stand-in has no options.
 */
public class AdRequestBuilder {
}
