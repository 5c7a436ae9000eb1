// Plain stand-in for Play Billing's BillingResult, written for this project.
package J0;

/**
 * Result of a billing call: a response code and a debug message.
 */
public class f {

    /** Response code: 0 OK, 1 user canceled, 7 item already owned, -1 service disconnected, ... */
    public int b;

    /** Debug message, may be empty. */
    public String c;

    public f(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
