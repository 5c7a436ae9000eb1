package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Small static helpers shared by the screens and their handlers. Several names do the same job;
 * each is kept under the name its callers use.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void setText(Context context, int stringId, TextView view) {
        view.setText(context.getString(stringId));
    }

    public static void setTextFromRes(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    /**
     * Appends the number and the suffix to sb and shows the result, e.g. 7 and "" show "7".
     */
    public static void appendAndSetText(StringBuilder sb, int number, String suffix, TextView view) {
        sb.append(number).append(suffix);
        view.setText(sb.toString());
    }

    public static void setAppendedText(StringBuilder sb, int number, String suffix, TextView view) {
        appendAndSetText(sb, number, suffix, view);
    }

    public static void updateHintsLabel(StringBuilder sb, int number, String suffix, TextView view) {
        appendAndSetText(sb, number, suffix, view);
    }

    public static void applyBackground(Context context, int drawableId, View view) {
        applyBackground(context, drawableId, null, view);
    }

    public static void applyBackground(Context context, int drawableId, Resources.Theme theme, View view) {
        view.setBackground(context.getResources().getDrawable(drawableId, theme));
    }

    public static void applyImage(Context context, int drawableId, ImageView view) {
        view.setImageResource(drawableId);
    }

    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String concatWithSeparator(StringBuilder sb, String first, String separator, String second) {
        return sb.append(first).append(separator).append(second).toString();
    }
}
