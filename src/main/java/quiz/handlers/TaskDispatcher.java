package quiz.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import builders.ContextBuilder;
import com.android.billingclient.api.Purchase;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;
import priorities.PriorityMapper;
import transport.TransportInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serving several callback interfaces, with taskType choosing what each call does.
 */
public final class TaskDispatcher implements letterPositions.StoreFunction, vb.b_2, callback.Callback, answerSlot29.ListenerCall, transform.Transform
{
	public final int taskType;

	@Override
	public void a(Object obj) 
	{
		tr.b((com.applovin.impl.adview.b_2) obj);
	}

	@Override
	public void dispatch(answerSlot29.Listener dialog, answerSlot29.Source view) 
	{
		final int actionId = this.taskType;

		switch (actionId)
		{
		// Codes 16 to 19 pick a listener event; any other code resumes.
		case 16:
			dialog.onStart(view);
			break;
		case 17:
			dialog.onEnd(view);
			break;
		case 18:
			dialog.onCancel(view);
			break;
		case 19:
			dialog.onPause();
			break;
		default:
			dialog.onResume();
			break;
		}
	}

	public TaskDispatcher(int paramInt) { taskType = paramInt; }

	/**
	 * Each purchase overwrites the flag, so the last entry in the list decides the result.
	 */
	public static void updateRemoveAdsFlag(List<Purchase> paramList) 
	{
		for (Purchase localPurchase : paramList) 
		{
			if (localPurchase != null) 
			{
				// A purchase with no acknowledged field counts as acknowledged.
				if (localPurchase.c.optBoolean("acknowledged", true))
				{
					try 
					{
						if (new JSONObject(localPurchase.a).getString("productId").equalsIgnoreCase("remove_ads_1")) 
						{
							MainActivity.adsRemoved = true;
						}
					} 
					catch (JSONException localJSONException) 
					{
						// Clears the flag before failing so a malformed purchase never leaves ads
						// removed.
						MainActivity.adsRemoved = false;
						throw new RuntimeException(localJSONException);
					}
				}
				else
					MainActivity.adsRemoved = false;
			}
			else
				MainActivity.adsRemoved = false;
		}
	}

	@Override
	public Object apply(Object paramObject)
	{
		final int actionId = this.taskType;

		// Codes 5 to 14 map to specific converters; 4 and anything unlisted go to the default
		// converter.
		switch (actionId)
		{
		default:
			return AppLovinNativeAdImpl.x((tl)paramObject);
		case 14:
			return b_2.x((tl)paramObject);
		case 13:
			return b_2.N((tl)paramObject);
		case 12: 
			return b_2.y((tl)paramObject);
		case 11: 
			return b_2.P((tl)paramObject);
		case 10: 
			return b_2.I((tl)paramObject);
		case 9: 
			return b_2.Q((tl)paramObject);
		case 8: 
			return b_2.B((tl)paramObject);
		case 7: 
			return b_2.C((tl)paramObject);
		case 6: 
			return b_2.S((tl)paramObject);
		case 5: 
			return b_2.G((tl)paramObject);
		case 3:
			// True when the cursor holds at least one row.
			return Boolean.valueOf(((Cursor)paramObject).getCount() > 0);
		case 2:
			SQLiteDatabase db = (SQLiteDatabase)paramObject;
			// Selects each context that has at least one event, once.
			Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
			try
			{
				ArrayList list = new ArrayList();
				while (cursor.moveToNext())
				{
					ContextBuilder builder = TransportInfo.builder();
					builder.setBackendName(cursor.getString(1));
					builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
					String extras = cursor.getString(3);
					// Stored extras are Base64 text; a null column stays null.
					builder.extras = extras == null ? null : Base64.decode(extras, 0);
					list.add(builder.build());
				}

				return list;
			}
			finally
			{
				// Closes the cursor even if a row fails to build.
				cursor.close();
			}
		}
	}
}
