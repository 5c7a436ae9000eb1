// Plain stand-in for Play Billing's log-event factory, written for this project.
package J0;

/**
 * Makes the log events a billing client records. The stand-in records nothing.
 */
public class r_2 {

    /** Returns null; the stand-in's log ignores events. */
    public static Object a(int reason, int operation, f billingResult) {
        return null;
    }
}
