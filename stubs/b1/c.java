// Plain stand-in for the Google Mobile Ads AdListener class, written for this project.
package b1;

/**
 * Banner events. Does nothing unless overridden.
 */
public abstract class c {
    /** A banner has loaded. */
    public void e() {
    }
}
