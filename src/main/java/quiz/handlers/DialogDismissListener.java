/*
 * Dialog button listener that dismisses the dialog only in mode 1; mode 0 and any other value do
 * nothing.
 */
package quiz.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
	public final int mode;
	
	public DialogDismissListener(int mode) { this.mode = mode; }

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) 
	{
		switch (mode)
		{
		case 0:
			break;
		case 1:
			dialog.dismiss();
			break;
		}
	}
}
