/*
 * Handles alert dialog button clicks, choosing what to do by an action id fixed at construction.
 * The rate prompt (1) and share prompt (2) build follow-up dialogs whose buttons hold new
 * instances with ids 3, 4 and 5. Id 5 reaches the default branch, which composes a feedback email.
 * Several actions record the user's choice as booleans in the activity's prefs.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;
import com.soldemex.world.trivia.loqo.quiz.brand.R;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
	public final int actionId;
	public final MainActivity activity;
	
	public DialogClickListener(MainActivity activity, int actionId) { this.actionId = actionId; this.activity = activity; }

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		final MainActivity activity = this.activity;

		switch (actionId)
		{
		case 0:
			activity.finish();
			// finish() only closes this activity; exiting with status 1 ends the whole process as
			// well.
			System.exit(1);
			break;
		case 1:
		{
			/* Ask the user to rate the app */
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.ad_dialog_header);
			builder.setMessage(activity.getString(R.string.ad_dialog_text));
			builder.setPositiveButton(R.string.yes, new DialogClickListener(activity, 3));
			builder.setNegativeButton(R.string.no, new DialogClickListener(activity, 4));
			// The neutral button's listener does nothing on click.
			builder.setNeutralButton(R.string.cancel, new DialogDismissListener(0));
			builder.show();
			break;
		}
		case 2:
		{
			// The flag is written before the share prompt shows, so it is set even if the user
			// declines; action 4 writes the same key.
			activity.prefs.edit().putBoolean("odbio", true).apply();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.taptoshare_dialog_header);
			builder.setMessage(activity.getString(R.string.taptoshare_dialog_text));
			builder.setPositiveButton(R.string.yes, new DialogClickListener(activity, 5));
			builder.setNegativeButton(R.string.no, new DialogDismissListener(1));
			builder.show();
			break;
		}
		case 3:
			try
			{
				// The market: URI needs an installed store app; when no activity handles it,
				// startActivity throws and the web URL below is tried instead.
				activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("market://details?id=com.quizstudio.world.trivia.loqo.quiz.brand")));
			}
			catch (Exception localException1)
			{
				try
				{
					activity.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("https://play.google.com/store/apps/details?id=com.quizstudio.world.trivia.loqo.quiz.brand")));
				}
				catch (Exception localException2)
				{
					localException2.printStackTrace();
				}
			}
			// Runs whether or not either launch succeeded, so the key is recorded even when both
			// attempts failed.
			activity.prefs.edit().putBoolean("ocenio", true).apply();
			break;
		case 4:
			activity.prefs.edit().putBoolean("odbio", true).apply();
			break;
		default:
		{
			String version = "";
			String softVersion = "";
			String model = "";
			String manufacturer = "";

			// Release and model are appended before getPackageInfo runs; if it throws
			// NameNotFoundException, softVersion and manufacturer stay empty strings in the mail
			// body.
			try 
			{
				version += android.os.Build.VERSION.RELEASE;
				model += android.os.Build.MODEL;
				softVersion = activity.getPackageManager().getPackageInfo(
						activity.getPackageName(), 0).versionName;
				manufacturer = Build.MANUFACTURER;
			}
			catch (PackageManager.NameNotFoundException e) 
			{
				e.printStackTrace();
			}

			try 
			{
				Intent intent = new Intent (Intent.ACTION_SEND); 
				intent.setType ("plain/text");
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@quizstudio.example"});
				intent.putExtra (Intent.EXTRA_SUBJECT, "Android Feedback");
				intent.putExtra (Intent.EXTRA_TEXT, "App: Quizstudioapp\n" + "OS Version: "+ version
						+ "\nDevice Manufacturer: "+manufacturer + "\nDeviceModel: "+model + "\n"+ 
						"App Version: " + softVersion+ "\n\nHow can we do better?\n\n");
				// The chooser lets the user pick a mail app; a failed launch is only printed, and
				// the dialog is still dismissed below.
				activity.startActivity (Intent.createChooser (intent, "Send mail..."));
			} 
			catch (Exception e) 
			{
				e.printStackTrace ();
			}

			paramDialogInterface.dismiss();
			break;
		}
		}
	}
}
