// Plain stand-in for a Play Billing internal class whose static field the code reads, written for this project.
package x2;

/**
 * Holds one static int, read only to load the class.
 */
public class g {

    public static int b;
}
