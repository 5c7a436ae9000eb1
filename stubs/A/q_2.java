// Plain stand-in for the AndroidX ResourcesCompat per-thread cache, written for this project.
package A;

/**
 * Holds a per-thread slot that the game reads but never uses.
 */
public final class q_2 {
    public static final ThreadLocal<Object> a = new ThreadLocal<>();
}
