package b1;

/**
 * Plain stand-in, written for this project, for a small string helper of the Google Mobile Ads
 * library: joins a text and a number for an error message.
 */
public final class b_2 {

    private b_2() {
    }

    /** E.g. p(2, "at index ") gives "at index 2". */
    public static String p(int number, String text) {
        return text + number;
    }
}
