// Plain stand-in for the AndroidX ResourcesCompat drawable loader, written for this project.
package A;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource.
 */
public final class j_2 {
    /** Returns the drawable {@code id}, styled by {@code theme} (which may be {@code null}). */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
