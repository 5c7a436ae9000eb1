/*
 * Receives the billing library's purchases-query result and derives the static
 * MainActivity.adsRemoved flag from the returned purchases.
 */
package quiz.handlers;


import com.android.billingclient.api.Purchase;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements billing.PurchasesResponseListener
{
	public final int taskType;

	public TaskDispatcher(int paramInt) { taskType = paramInt; }

	/**
	 * The store's answer to the purchases query made at start (TaskRunner kind 1) and from About.
	 */
	@Override
	public void onQueryPurchasesResponse(J0.f billingResult, List<Purchase> purchases)
	{
		updateRemoveAdsFlag(purchases);
	}

	public static void updateRemoveAdsFlag(List<Purchase> paramList) 
	{
		// Each purchase can overwrite the flag, so the result depends on order. An acknowledged
		// remove_ads_1 sets it true, and a null or unacknowledged entry sets it false. Other
		// products leave it unchanged, and an empty list changes nothing.
		for (Purchase localPurchase : paramList) 
		{
			if (localPurchase != null) 
			{
				// A missing acknowledged field counts as acknowledged.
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
}
