// Plain stand-in for Play Billing's table of fixed billing results, written for this project.
package J0;

/**
 * Fixed billing results for failed checks.
 */
public class t_2 {

    /** Client not ready: SERVICE_DISCONNECTED. */
    public static final f j = new f(-1, "Service connection is disconnected.");

    /** Empty purchase token: DEVELOPER_ERROR. */
    public static final f g = new f(5, "Invalid purchase token.");

    /** Feature not supported: FEATURE_NOT_SUPPORTED. */
    public static final f b = new f(-2, "Feature not supported.");
}
