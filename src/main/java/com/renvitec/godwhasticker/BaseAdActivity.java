/*
 * Keeps one native ad in a static field shared by every activity that extends this class, requests
 * replacements through the mobile ads SDK, and draws the held ad into a container on demand.
 * onCreate starts the first request only when the device is connected and no ad is held yet. The
 * loader callback destroys any previous ad before storing the new one. loadNativeAdInto inflates
 * the ad layout and fills it through populateAdView, counting connected calls so that every second
 * one triggers a new request. showExitDialog builds a confirmation dialog whose banner area is
 * filled the same way and which finishes the activity on Yes.
 */
package com.renvitec.godwhasticker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvitec.godwhasticker.FontHelper.ConnectionChecker;

public abstract class BaseAdActivity extends AppCompatActivity {

    /**
     * Counts connected calls to loadNativeAdInto since the last refresh. It goes 0, 1, 2 and is
     * reset at 2, and because it is static the count is shared by all subclasses.
     */
    public static int nativeAdCounter = 0;
    /**
     * The one ad held for display, null until the first load succeeds. Being static, an ad loaded
     * in one activity is reused by the next one that opens.
     */
    public static UnifiedNativeAd nativeAd;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void loadNativeAdInto(LinearLayout frameLayout, Context context) {

        // When offline, nothing is drawn and the counter does not move. When online, the counter
        // advances even if no ad is held yet, so two calls made before the first load finishes
        // still trigger a fresh request.
        if (ConnectionChecker.isConnected(context)) {
            nativeAdCounter += 1;
            if (nativeAd != null) {
                try {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // The view is inflated with no parent and swapped in only after it has been
                    // populated, so repeated calls replace the old ad instead of stacking views.
                    // If anything here throws, such as a failed cast, the container keeps its old
                    // contents.
                    final UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);
                    populateAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A fresh native ad is requested after every second display
        if(nativeAdCounter == 2) {
            nativeAdCounter = 0;
            if (ConnectionChecker.isConnected(BaseAdActivity.this)) {
                loadNativeAd();
            }
        }
    }

    public void loadNativeAd() {
        if (ConnectionChecker.isConnected(BaseAdActivity.this)) {
            try {
                // The ad unit id comes from the NATIVE string resource. A new loader is built on
                // each call, and exceptions while building or requesting are printed and
                // swallowed.
                AdLoader.Builder builder = new AdLoader.Builder(BaseAdActivity.this, getResources().getString(R.string.NATIVE));

                builder.forUnifiedNativeAd(ad -> {
                    // The previous ad is destroyed before the shared reference is overwritten, so
                    // only one ad is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load only logs, and the ad already held, if any, stays in
                        // place.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // A click starts another request, so each click chains a new load.
                        loadNativeAd();
                    }
                };
                builder.withAdListener(adListener);
                builder.build().loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Every asset view is registered with the ad view before it is filled, because the getters
        // below read those registrations back. The casts assume the ad_unified layout uses these
        // widget types.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing optional assets are hidden with INVISIBLE, which keeps their space so the layout
        // does not shift. The icon alone uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binds the ad only after every asset view is registered and filled, so the SDK can attach
        // its click and impression handling to them.
        adView.setNativeAd(nativeAd);
    }

    public void showExitDialog() {
        // Turning cancelable off for both back presses and outside touches means only the two
        // buttons close the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
        dialog.show();


        TextView txtTile = dialog.findViewById(R.id.txtTileDialog);
        TextView txtMessage = dialog.findViewById(R.id.txtMessageDialog);
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        LinearLayout linearLayout = dialog.findViewById(R.id.linearAdsBanner);

        // This counts as one display for the shared native ad counter, so opening the exit dialog
        // twice also triggers a refresh.
        loadNativeAdInto(linearLayout,this);

        txtTile.setText(getResources().getString(R.string.exit));
        txtMessage.setText(getResources().getString(R.string.exit_contant));
        btnPositive.setText("Yes");
        btnNegative.setText("No");

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Yes closes the dialog and then finishes this activity.
                finish();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No request is made when an ad is already held, so opening a second subclass activity
        // reuses the shared ad instead of loading another.
        if (ConnectionChecker.isConnected(BaseAdActivity.this)) {
            if(nativeAd == null) {
                loadNativeAd();
            }
        }
    }
}
