// Plain stand-in for the Google Mobile Ads LoadAdError class, written for this project.
package b1;

/**
 * Why an ad failed to load.
 */
public class j_2 {
    /** The error message. */
    public String b;
}
