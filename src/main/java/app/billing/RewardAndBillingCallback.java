/*
 * Connects in-app purchases and rewarded-ad payouts to the quiz screens through one class whose
 * behaviour is picked by an integer type. A setup-finished instance of type 6, 8, 10 or 12 queries
 * one hint pack, and the default setup branch queries remove_ads_1. Each passes a new instance of
 * type 5, 7, 9, 11 or 20 that wraps itself, and that child's product-details response launches the
 * purchase on the screen reached through the wrapped parent's target. Type 3 and the default
 * response branch copy formatted prices onto activities and post UI runnables. Reward types add
 * ten hints to a game screen, and the Activity constructor's instance applies the post-splash
 * theme.
 */
package app.billing;

import quiz.handlers.ActionClickListener;
import quiz.handlers.BillingCallbacks;
import quiz.handlers.BillingListener;
import quiz.handlers.CountryDialogListener;
import quiz.handlers.HintPacksProductQuery;
import quiz.handlers.PlayLevelsDialogListener;
import quiz.handlers.PriceLabelRunnable;
import quiz.handlers.RemoveAdsProductQuery;
import quiz.handlers.TaskRunner;
import quiz.handlers.DialogClickHandler;
import quiz.handlers.FreePlayDialogListener;
import quiz.handlers.HintsClickListener;
import quiz.handlers.NoMistakesDialogListener;
import quiz.handlers.PlayTimeDialogListener;
import quiz.handlers.QuestionsDialogClick;
import quiz.handlers.TrueFalseDialogListener;
import quiz.handlers.UnlimitedDialogListener;

import J0.Product;
import J0.ProductBuilder;
import J0.ProductDetails;
import J0.ProductDetailsParams;
import J0.f;
import J0.PurchasesListener;
import J0.QueryProductParams;

import K1.ProductDetailsParamsBuilder;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.qk;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

import h1.BillingFlowParams;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import x2.ProductList;

/**
 * Multi-purpose callback: the reward listener of the rewarded ads, the billing connection and
 * product-details listener, and (type 26) the splash theme. The role of each instance is selected
 * by {@link #type} and {@link #target} holds the object it works on.
 */
public class RewardAndBillingCallback implements OnUserEarnedRewardListener, PurchasesListener, J0.ProductDetailsResponseListener {
    /**
     * Fixed per instance; it picks the branch in every switch below and decides what target must
     * hold. Type 26 comes from the Activity constructor; other values come in through the
     * two-argument constructor.
     */
    public final int type;
    /**
     * The object this instance acts on; each branch casts it to the type it expects, so a type
     * paired with the wrong target throws ClassCastException when the callback fires. For the
     * child instances created in onBillingSetupFinished it is the parent RewardAndBillingCallback,
     * not a listener.
     */
    public Object target;

    /**
     * Used for every role except the splash theme; type and target must be chosen as a matching
     * pair, since no check here compares them.
     */
    public RewardAndBillingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 26 matches no case in any switch; applyThemeAttributes and applyTheme cast target to
     * Activity, which this constructor supplies.
     */
    public RewardAndBillingCallback(Activity activity) {
        type = 26;
        target = activity;
    }

    /**
     * Runs once the billing client has connected. Types 6, 8, 10 and 12 each build a one-product
     * in-app query for a hint pack and hand the reply to a child of type 5, 7, 9 or 11 whose
     * target is this instance. Type 14 hands off to a TaskRunner, and every other type queries
     * remove_ads_1 for the remove-ads screen.
     */
    @Override
    public void onBillingSetupFinished(f result) {
        switch (type) {
            // Example: type 6 queries buy_50_hints and creates a type 5 child; when the details
            // arrive, the child reaches the HintsClickListener through target.target and launches
            // the purchase on its hintsScreen.
            case 6:
                {
                    // Built in two stages: the first QueryProductParams collects the product list,
                    // and the second, constructed from it, is the value passed to
                    // queryProductDetailsAsync.
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "buy_50_hints";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 5));
                    return;
                }
            case 8:
                {
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "buy_120_hints";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 7));
                    return;
                }
            case 10:
                {
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "buy_300_hints";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 9));
                    return;
                }
            case 12:
                {
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "buy_800_hints";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 11));
                    return;
                }
            case 14:
                // The work starts only when result.b is 0; otherwise the call returns without
                // doing anything. Each call creates a new single-thread executor to run TaskRunner
                // with argument 1 on that executor's thread rather than the caller's.
                if (result.b == 0) {
                    Executors.newSingleThreadExecutor().execute(new TaskRunner(this, 1));
                }
                return;
            // Every type other than 6, 8, 10, 12 and 14 lands here; target must be an
            // ActionClickListener whose own target is the RemoveAds screen, and the reply goes to
            // a type 20 child wrapping this instance.
            default:
                {
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "remove_ads_1";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((RemoveAds) ((ActionClickListener) target).target).billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 20));
                    return;
                }
        }
    }

    /**
     * Called when a rewarded ad pays out; every branch adds 10 hints to one game screen and sets
     * its counter label to the new total. The amount and type of the RewardItem are read but not
     * used, so the grant is 10 regardless of what the ad reports.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        switch (type) {
            case 2:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    FreePlayDialogListener listener = (FreePlayDialogListener) target;
                    FreePlay activity = listener.freePlay;
                    // Example: 3 hints become 13 and the label shows "13"; this branch changes
                    // only the in-memory count and the label.
                    activity.hints += 10;
                    activity.hintsLabel.setText("" + listener.freePlay.hints);
                    return;
                }
            // Unlike the other branches, this one reaches the screen through
            // DialogClickHandler.target cast to GetHints and also stores the new count under the
            // "hints" preference, using apply so the write is queued rather than waited for.
            // Example: hintsLeft 5 becomes 15, the view shows "15" and 15 is saved.
            case 4:
                {
                    DialogClickHandler handler = (DialogClickHandler) target;
                    GetHints activity = (GetHints) handler.target;
                    activity.hintsLeft += 10;
                    TextView view = activity.hintsView;
                    GetHints current = (GetHints) handler.target;
                    view.setText("" + current.hintsLeft);
                    current.prefs.edit().putInt("hints", current.hintsLeft).apply();
                    return;
                }
            // Same +10 pattern, but this screen keeps its count in hintCount and shows it in
            // hintCountView; for example 0 becomes 10.
            case 13:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    CountryDialogListener listener = (CountryDialogListener) target;
                    GuessTheBrandCountry activity = listener.activity;
                    activity.hintCount += 10;
                    activity.hintCountView.setText("" + listener.activity.hintCount);
                    return;
                }
            case 15:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    PlayLevelsDialogListener listener = (PlayLevelsDialogListener) target;
                    PlayLevels activity = listener.levels;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.levels.hints);
                    return;
                }
            case 16:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    NoMistakesDialogListener listener = (NoMistakesDialogListener) target;
                    PlayNoMistakes activity = listener.activity;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.activity.hints);
                    return;
                }
            case 17:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    QuestionsDialogClick listener = (QuestionsDialogClick) target;
                    PlayQuestions activity = listener.activity;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.activity.hints);
                    return;
                }
            case 18:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    PlayTimeDialogListener listener = (PlayTimeDialogListener) target;
                    PlayTime activity = listener.playTime;
                    activity.hintCount += 10;
                    activity.hintsText.setText("" + listener.playTime.hintCount);
                    return;
                }
            case 19:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    TrueFalseDialogListener listener = (TrueFalseDialogListener) target;
                    PlayTrueFalse activity = listener.quiz;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.quiz.hints);
                    return;
                }
            // Reached by any type not listed above, so target must then be an
            // UnlimitedDialogListener.
            default:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    UnlimitedDialogListener listener = (UnlimitedDialogListener) target;
                    Unlimited activity = listener.quiz;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.quiz.hints);
                    return;
                }
        }
    }

    /**
     * Only logs, and only for the four hint-pack setup types; no reconnection is attempted here,
     * and every other type returns without output.
     */
    @Override
    public void onBillingServiceDisconnected() {
        switch (type) {
            case 6:
                {
                    Log.e("test", "onBillingServiceDisconnected 50Hints");
                    return;
                }
            case 8:
                {
                    Log.e("test", "onBillingServiceDisconnected 120Hints");
                    return;
                }
            case 10:
                {
                    Log.e("test", "onBillingServiceDisconnected 300Hints");
                    return;
                }
            case 12:
                {
                    Log.e("test", "onBillingServiceDisconnected 800Hints");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Reads the splash attributes from the activity's current theme into one shared TypedValue,
     * then lets applyTheme switch to the post-splash theme. The background and icon-size lookups
     * only fill typedValue, and the animated icon drawable is loaded only when its attribute
     * resolves. Each resolve overwrites the same TypedValue, so applyTheme re-resolves its own
     * attribute before reading resourceId.
     */
    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((Activity) target).getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyTheme(theme, typedValue);
    }

    /**
     * Receives the product list from queryProductDetailsAsync. Type 3 and the default branch
     * publish prices, while types 5, 7, 9, 11 and 20 start one purchase flow for each product in
     * the list. An empty list does nothing in every branch, since each one only loops over it.
     */
    public void onProductDetailsResponse(ArrayList list) {
        switch (type) {
            case 3:
                {
                    Log.e("test", "onProductDetailsResponse");
                    Log.e("test", "if (productDetailsList != null)");
                    // Each product is matched case-insensitively against the four hint-pack ids.
                    // Its offer's formatted price is stored on the holder's activity, and a
                    // PriceLabelRunnable is posted with runOnUiThread so the label change runs on
                    // the UI thread. Example: buy_120_hints fills priceHints120 and posts index 1.
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        HintPacksProductQuery setup = (HintPacksProductQuery) target;
                        // The try sits inside the loop, so an exception while handling one product
                        // is printed and the remaining products are still processed.
                        try {
                            String productId = productDetails.productId;
                            Log.e("test", "ProductId = " + productId);
                            if (productId.equalsIgnoreCase("buy_50_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints50 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints50);
                                holder.activity.runOnUiThread(new PriceLabelRunnable(this, 0));
                            } else if (productId.equalsIgnoreCase("buy_120_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints120 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints120);
                                holder.activity.runOnUiThread(new PriceLabelRunnable(this, 1));
                            } else if (productId.equalsIgnoreCase("buy_300_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints300 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints300);
                                holder.activity.runOnUiThread(new PriceLabelRunnable(this, 2));
                            } else if (productId.equalsIgnoreCase("buy_800_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints800 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints800);
                                holder.activity.runOnUiThread(new PriceLabelRunnable(this, 3));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 5:
            case 7:
            case 9:
            case 11:
                {
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + productDetails);
                        // Each product becomes one ProductDetailsParams wrapped in a
                        // single-element list for the billing flow; a reply listing several
                        // products would launch several separate flows, one per element.
                        ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(6);
                        productDetailsParamsBuilder.setProductDetails(productDetails);
                        ProductDetailsParams productDetailsParams = productDetailsParamsBuilder.build();
                        ProductList productDetailsParamsList = new ProductList(productDetailsParams);
                        qk builder = BillingFlowParams.newBuilder();
                        builder.b = new ArrayList<>(productDetailsParamsList);
                        BillingFlowParams billingParams = builder.g();
                        Log.e("test", "launchBillingFlow");
                        // Here target is the parent setup instance (type 6, 8, 10 or 12), whose
                        // own target is the HintsClickListener; the flow is launched from its
                        // hintsScreen activity using that activity's billing client.
                        GetHints getHints = ((HintsClickListener) ((RewardAndBillingCallback) target).target).hintsScreen;
                        getHints.billingClient.launchBillingFlow(getHints, billingParams);
                    }
                    return;
                }
            // Same steps as the hint packs, but the parent setup instance's target is an
            // ActionClickListener whose target is the RemoveAds activity, which both supplies the
            // billing client and hosts the flow.
            case 20:
                for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                    ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(6);
                    productDetailsParamsBuilder.setProductDetails(productDetails);
                    ProductDetailsParams productDetailsParams = productDetailsParamsBuilder.build();
                    ProductList productDetailsParamsList = new ProductList(productDetailsParams);
                    qk builder = BillingFlowParams.newBuilder();
                    builder.b = new ArrayList<>(productDetailsParamsList);
                    BillingFlowParams billingParams = builder.g();
                    RemoveAds removeAdsActivity = (RemoveAds) ((ActionClickListener) ((RewardAndBillingCallback) target).target).target;
                    removeAdsActivity.billingClient.launchBillingFlow(removeAdsActivity, billingParams);
                }
                return;
            // Any unlisted type; target must be a RemoveAdsProductQuery. Products other than
            // remove_ads_1 are skipped. A match stores its formatted price in the owner's activity
            // and posts TaskRunner with argument 2 to the UI thread, and the per-product try keeps
            // one failure from ending the loop.
            default:
                {
                    RemoveAdsProductQuery holderAds = (RemoveAdsProductQuery) target;
                    Log.e("test", "onProductDetailsResponse");
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        try {
                            String productId = productDetails.productId;
                            Log.e("test", "ProductId = " + productId);
                            if (!productId.equalsIgnoreCase("remove_ads_1")) {
                                continue;
                            }
                            Log.e("test", "if ProductId");
                            BillingCallbacks owner = holderAds.owner;
                            owner.activity.productPrice = productDetails.getOffer().formattedPrice;
                            Log.e("test", "formattedPrice = " + owner.activity.productPrice);
                            owner.activity.runOnUiThread(new TaskRunner(this, 2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Switches the activity to the theme named by postSplashScreenTheme. Nothing changes when that
     * attribute does not resolve or its resource id is 0, so in those cases the current theme
     * stays in effect.
     */
    public void applyTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int themeResId = typedValue.resourceId;
            if (themeResId != 0) {
                ((Activity) target).setTheme(themeResId);
            }
        }
    }

}
