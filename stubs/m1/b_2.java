// Plain stand-in for the Google Mobile Ads ad load callback class, written for this project.
package m1;

/**
 * Result of loading a full-screen ad. Every method does nothing unless overridden.
 */
public abstract class b_2 {
    /** Loading failed. */
    public void b(b1.j_2 error) {
    }

    /** Loading succeeded; {@code ad} is an {@code Interstitial} or an {@code ed}. */
    public void d(Object ad) {
    }
}
