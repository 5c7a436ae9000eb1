/*
 * Starts a screen when a view is clicked, picking the target from a destination index fixed at
 * construction. Indexes 0 to 5 launch app activities through explicit intents from the held
 * activity. Index 6 opens the publisher's store listing, and any other value defers to the
 * activity's openMoreApps.
 */
package quiz.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.ChooseMode;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;
import com.soldemex.world.trivia.loqo.quiz.brand.Records;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;
import com.soldemex.world.trivia.loqo.quiz.brand.Settings;
import com.soldemex.world.trivia.loqo.quiz.brand.Statistics;

/**
 * Routes a view click to a screen chosen by destination; values above 6 open More apps.
 */
public final class NavigationClickListener implements View.OnClickListener
{
	public final int destination;
	public final MainActivity activity;
	
	public NavigationClickListener(MainActivity activity, int destination) { this.destination = destination; this.activity = activity; }

	@Override
	public final void onClick(View paramView)
	{
		final MainActivity activity = this.activity;
		
		// Each case breaks, so exactly one screen opens per click; the default case comes last and
		// needs no break.
		switch (destination)
		{
		case 0:
			activity.startActivity(new Intent(activity, ChooseMode.class));
			break;
		case 1:
			activity.startActivity(new Intent(activity, RemoveAds.class));
			break;
		case 2:
			activity.startActivity(new Intent(activity, Statistics.class));
			break;
		case 3:
			activity.startActivity(new Intent(activity, Settings.class));
			break;
		case 4:
			activity.startActivity(new Intent(activity, Records.class));
			break;
		case 5:
			activity.startActivity(new Intent(activity, GetHints.class));
			break;
		case 6:
			// The market: URI needs an installed store app; if launching it throws, the listing is
			// tried as a web URL, and a second failure is only printed.
			try //Open developer page on Google Play
			{
				activity.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("market://search?q=pub:Quizstudio")));
			}
			catch (Exception localException1)
			{
				try
				{
					activity.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/developer?id=Quizstudio")));
				}
				catch (Exception localException2)
				{
					localException2.printStackTrace();
				}
			}
			break;
		// Every unlisted destination, including negatives, opens More apps.
		default:
			activity.openMoreApps();
		}
	}
}
