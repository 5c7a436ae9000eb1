// Plain stand-in for the Google Mobile Ads FullScreenContentCallback class,
// written for this project.
package ads;

/**
 * Events of a full-screen ad. Every method does nothing unless overridden.
 */
public abstract class AdCallbackBase {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void c() {
    }

    /** The ad was shown. */
    public void e() {
    }
}
