// Plain stand-in for the AppCompat alert dialog parameters, written for this project.
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an {@code AlertDialogBuilder} collects before it builds the dialog. Callers write the
 * fields directly; a {@code null} text leaves that part out.
 */
public class DialogParams {
    public final Context context;
    /** Icon resource id; 0 means no icon. */
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    /** Custom content view, or {@code null}. */
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
