// Plain stand-in for the Google Mobile Ads AdView class, written for this project.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner that needs no network: a light grey strip, 50dp high when its layout height is
 * wrap_content. Loading always succeeds.
 */
public class AdView extends View {
    private boolean loaded;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    /** Loads a banner; the listener is told once it is set. */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Sets the listener; if a banner has already loaded, calls its {@code onAdLoaded()} at once. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
        // Replays the load for a late listener; Google Mobile Ads does not.
        if (loaded && listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int height = Math.round(50 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
