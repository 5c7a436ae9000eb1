// Plain stand-in for the AppCompat AlertDialog.Builder class, written for this project.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import base.DialogRef;
import compat.DialogParams;

/**
 * Collects dialog settings in {@link #params} and builds an {@link android.app.AlertDialog} from
 * them. A button whose listener is {@code null} just dismisses the dialog.
 */
public class AlertDialogBuilder {
    /** A {@link DialogParams}; callers cast it to write the fields that have no setter here. */
    public final Object params;

    public AlertDialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public void setTitle(int titleId) {
        DialogParams p = (DialogParams) params;
        p.title = p.context.getText(titleId);
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        DialogParams p = (DialogParams) params;
        p.positiveText = p.context.getText(textId);
        p.positiveListener = listener;
    }

    public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        DialogParams p = (DialogParams) params;
        p.negativeText = p.context.getText(textId);
        p.negativeListener = listener;
    }

    /** Builds the dialog from the params without showing it. */
    public DialogRef create() {
        DialogParams p = (DialogParams) params;
        DialogRef dialog = new DialogRef(p.context);
        if (p.iconId != 0) {
            dialog.setIcon(p.iconId);
        }
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        if (p.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralText, p.neutralListener);
        }
        return dialog;
    }

    /** Builds the dialog and shows it. */
    public DialogRef show() {
        DialogRef dialog = create();
        dialog.show();
        return dialog;
    }
}
