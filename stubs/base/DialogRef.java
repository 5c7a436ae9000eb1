// Plain stand-in for the AppCompat AlertDialog class, written for this project.
package base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that {@code AlertDialogBuilder.create()} returns: a plain {@link AlertDialog}.
 */
public class DialogRef extends AlertDialog {
    public DialogRef(Context context) {
        super(context);
    }
}
