package app.billing;

import B1.ContentInfoHelper;

import C2.ActionClickListener;
import C2.AdsInitRunnable;
import C2.BillingCallbacks;
import C2.BillingListener;
import C2.BillingSetupRunnable;
import C2.BillingTask;
import C2.DialogClickHandler;
import C2.EndLevelDialogListener;
import C2.FreePlayDialogListener;
import C2.HintsClickListener;
import C2.NoMistakesDialogListener;
import C2.PlayTimeDialogListener;
import C2.QuestionsDialogClick;
import C2.ResultDialogListener;
import C2.ResultDialogListener2;
import C2.ScoreLabelRunnable;
import C2.TrueFalseDialogListener;

import J0.Product;
import J0.ProductBuilder;
import J0.ProductDetails;
import J0.ProductDetailsParams;
import J0.PurchaseParams;
import J0.PurchasesListener;
import J0.QueryProductParams;

import K.ContentBuilder;
import K.ContentInfoSource;
import K.ContentInfoWrapper;

import K1.ProductDetailsParamsBuilder;

import android.app.Activity;
import android.content.ClipData;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.widget.TextView;

import b1.RewardListener;

import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.internal.ads.R4;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

import h1.BillingFlowParams;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import x2.ProductList;

/**
 * Multi-purpose callback; the role of each instance is selected by {@link #type}
 * and {@link #target} holds the object it works on.
 */
public class AdCallback implements RewardListener, PurchasesListener, h_2, ContentBuilder, ContentInfoSource {
    /**
     * Fixed per instance; it picks the branch in every switch below and decides what target must
     * hold. Type 1 comes from the no-argument constructor, 26 from the Activity one, 27 from the
     * list one, 28 from the clip one and 29 from the ContentInfo one. Other values come in through
     * the two-argument constructor.
     */
    public final int type;
    /**
     * Each method casts this to the class its role expects, so calling a method outside the
     * instance's role ends in a ClassCastException.
     */
    public Object target;

    public AdCallback() {
        type = 1;
    }

    /**
     * The result argument is not stored; only the list is kept.
     */
    public AdCallback(PurchaseParams result, ArrayList list) {
        type = 27;
        target = list;
    }

    public AdCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public AdCallback(Activity activity) {
        type = 26;
        target = activity;
    }

    public AdCallback(ContentInfo info) {
        type = 29;
        // Throws NullPointerException on a null info before anything is stored.
        info.getClass();
        target = (ContentInfo) info;
    }

    public AdCallback(ClipData data, int source) {
        type = 28;
        // The target becomes a ContentInfo builder, so only build, setExtras, setLinkUri and
        // setFlags work on a type 28 instance.
        target = ContentInfoHelper.newBuilder(data, source);
    }

    @Override
    public ClipData getClip() {
        // Valid only when target is a ContentInfo, that is on type 29, including instances made by
        // build.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void onPurchasesUpdated(PurchaseParams result) {
        // Each product query hands the details response to a new callback whose type is one lower
        // (6 to 5, 8 to 7, 10 to 9, 12 to 11) and whose target is this instance. The default hands
        // it type 20. onProductDetailsResponse depends on that pairing to reach the activity
        // through target.target.
        switch (type) {
            case 6:
                {
                    // One product per query; the id must match one that onProductDetailsResponse
                    // checks for.
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "buy_50_hints";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new AdCallback(this, 5));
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
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new AdCallback(this, 7));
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
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new AdCallback(this, 9));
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
                    ((HintsClickListener) target).hintsScreen.billingClient.queryProductDetailsAsync(params, new AdCallback(this, 11));
                    return;
                }
            case 14:
                // Only this branch reads the response code. A code of 0 starts the task on a new
                // single-thread executor, made on every call; any other code does nothing.
                if (result.responseCode == 0) {
                    Executors.newSingleThreadExecutor().execute(new BillingTask(this, 1));
                }
                return;
            default:
                {
                    QueryProductParams builder = new QueryProductParams();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = "remove_ads_1";
                    productBuilder.productType = "inapp";
                    Product product = productBuilder.build();
                    builder.setProductList(new ProductList(product));
                    QueryProductParams params = new QueryProductParams(builder);
                    ((RemoveAds) ((ActionClickListener) target).target).billingClient.queryProductDetailsAsync(params, new AdCallback(this, 20));
                    return;
                }
        }
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds a fresh ContentInfo and wraps it in a new type 29 instance; this builder instance
        // is left as it is.
        return new ContentInfoWrapper(new AdCallback(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    @Override
    public void onUserEarnedReward(R4 reward) {
        // Each branch adds a fixed 10 hints to the activity reached through target and shows the
        // new count, whatever amount the reward carries. For example 5 hints become 15 and the
        // label shows "15".
        switch (type) {
            case 2:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    FreePlayDialogListener listener = (FreePlayDialogListener) target;
                    FreePlay activity = listener.freePlay;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.freePlay.hints);
                    return;
                }
            case 4:
                {
                    DialogClickHandler handler = (DialogClickHandler) target;
                    GetHints activity = (GetHints) handler.activity;
                    activity.hints += 10;
                    TextView view = activity.hintsText;
                    GetHints current = (GetHints) handler.activity;
                    view.setText("" + current.hints);
                    // Only this branch writes the new count to preferences under "hints"; the
                    // other branches change only the in-memory count and the label.
                    current.prefs.edit().putInt("hints", current.hints).apply();
                    return;
                }
            case 13:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    ResultDialogListener2 listener = (ResultDialogListener2) target;
                    GuessTheBrandCountry activity = listener.activity;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.activity.hints);
                    return;
                }
            case 15:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    EndLevelDialogListener listener = (EndLevelDialogListener) target;
                    PlayLevels activity = listener.activity;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.activity.hints);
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
                    PlayTime activity = listener.activity;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.activity.hints);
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
            default:
                {
                    Log.d("test", "The user earned the reward.");
                    reward.getAmount();
                    reward.getType();
                    ResultDialogListener listener = (ResultDialogListener) target;
                    Unlimited activity = listener.quiz;
                    activity.hints += 10;
                    activity.hintsText.setText("" + listener.quiz.hints);
                    return;
                }
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public void i(A1.ServiceClient client, TaskCompletionSource source) {
        try {
            // client must be a ProxyOwner whose service is a BinderProxy; any cast failure is
            // caught and rethrown below.
            L1.BaseProxy proxy = (D1.BinderProxy) ((D1.ProxyOwner) client).getService();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // reading the rest.
            parcel.writeInterfaceToken(proxy.descriptor);
            Parcelable request = (B1.RequestData) target;
            // target must be a B1.RequestData or null. A null target is sent as a single 0;
            // otherwise a 1 comes before the flattened request.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the remote side to finish.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled even when transact throws, so the pooled parcel always goes back.
                parcel.recycle();
            }
            // The task completes with null only after transact returns; on any failure it is left
            // incomplete and the error propagates.
            source.setResult(null);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException as they are, without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only the four hint query types log the disconnect. Every other type ignores it, and
        // nothing here reconnects.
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

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    public void applyThemeAttributes() {
        // target must be an Activity. One TypedValue is reused, so each resolveAttribute call
        // overwrites the result of the one before.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((Activity) target).getTheme();
        theme.resolveAttribute(2130969786, typedValue, true);
        if (theme.resolveAttribute(2130969784, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130969550, typedValue, true);
        applyTheme(theme, typedValue);
    }

    /**
     * list must not be null, and its elements must be ProductDetails; an empty list does nothing.
     */
    public void onProductDetailsResponse(ArrayList list) {
        switch (type) {
            case 3:
                {
                    Log.e("test", "onProductDetailsResponse");
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        BillingSetupRunnable setup = (BillingSetupRunnable) target;
                        // A failure on one item is printed, and the loop goes on to the next item.
                        try {
                            String productId = productDetails.productId;
                            Log.e("test", "ProductId = " + productId);
                            // Ids compare case-insensitively, and ids other than the four hint
                            // products are skipped. A match stores the formatted price and posts
                            // the label update to the UI thread. Index 0 to 3 follows the order
                            // 50, 120, 300, 800.
                            if (productId.equalsIgnoreCase("buy_50_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints50 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints50);
                                holder.activity.runOnUiThread(new ScoreLabelRunnable(this, 0));
                            } else if (productId.equalsIgnoreCase("buy_120_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints120 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints120);
                                holder.activity.runOnUiThread(new ScoreLabelRunnable(this, 1));
                            } else if (productId.equalsIgnoreCase("buy_300_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints300 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints300);
                                holder.activity.runOnUiThread(new ScoreLabelRunnable(this, 2));
                            } else if (productId.equalsIgnoreCase("buy_800_hints")) {
                                Log.e("test", "if ProductId");
                                BillingListener holder = setup.holder;
                                holder.activity.priceHints800 = productDetails.getOffer().formattedPrice;
                                Log.e("test", "formattedPrice = " + holder.activity.priceHints800);
                                holder.activity.runOnUiThread(new ScoreLabelRunnable(this, 3));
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
                    // One billing flow is launched per returned item; the query in
                    // onPurchasesUpdated asks for a single product.
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + productDetails);
                        ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(6);
                        productDetailsParamsBuilder.setProductDetails(productDetails);
                        ProductDetailsParams productDetailsParams = productDetailsParamsBuilder.build();
                        ProductList productDetailsParamsList = new ProductList(productDetailsParams);
                        qk builder = BillingFlowParams.newBuilder();
                        builder.b = new ArrayList<>(productDetailsParamsList);
                        BillingFlowParams billingParams = builder.g();
                        Log.e("test", "launchBillingFlow");
                        // target is the query callback of type 6, 8, 10 or 12, and its own target
                        // is the HintsClickListener.
                        GetHints getHints = ((HintsClickListener) ((AdCallback) target).target).hintsScreen;
                        getHints.billingClient.launchBillingFlow(getHints, billingParams);
                    }
                    return;
                }
            case 20:
                for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                    ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(6);
                    productDetailsParamsBuilder.setProductDetails(productDetails);
                    ProductDetailsParams productDetailsParams = productDetailsParamsBuilder.build();
                    ProductList productDetailsParamsList = new ProductList(productDetailsParams);
                    qk builder = BillingFlowParams.newBuilder();
                    builder.b = new ArrayList<>(productDetailsParamsList);
                    BillingFlowParams billingParams = builder.g();
                    // target is the default query callback, and the chain runs through its
                    // ActionClickListener to the RemoveAds activity.
                    RemoveAds removeAdsActivity = (RemoveAds) ((ActionClickListener) ((AdCallback) target).target).target;
                    removeAdsActivity.billingClient.launchBillingFlow(removeAdsActivity, billingParams);
                }
                return;
            default:
                {
                    AdsInitRunnable holderAds = (AdsInitRunnable) target;
                    Log.e("test", "onProductDetailsResponse");
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails productDetails : (ArrayList<ProductDetails>) list) {
                        Log.e("test", "for");
                        try {
                            String productId = productDetails.productId;
                            Log.e("test", "ProductId = " + productId);
                            // Only remove_ads_1 sets the price; other ids are skipped.
                            if (!productId.equalsIgnoreCase("remove_ads_1")) {
                                continue;
                            }
                            Log.e("test", "if ProductId");
                            BillingCallbacks owner = holderAds.owner;
                            owner.activity.price = productDetails.getOffer().formattedPrice;
                            Log.e("test", "formattedPrice = " + owner.activity.price);
                            owner.activity.runOnUiThread(new BillingTask(this, 2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
        }
    }

    public void applyTheme(Resources.Theme theme, TypedValue typedValue) {
        // The theme changes only when the attribute resolves to a nonzero resource id.
        if (theme.resolveAttribute(2130969469, typedValue, true)) {
            int themeResId = typedValue.resourceId;
            if (themeResId != 0) {
                ((Activity) target).setTheme(themeResId);
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            // Only type 29 has its own text form; the other types use the Object default.
            case 29:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
