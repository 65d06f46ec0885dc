/*
 * Shows the sticker pack list received in the launching intent, with an adaptive banner and an
 * interstitial shown before some pack openings. onCreate sets up ads only when connected, runs
 * first-launch work guarded by a stored flag, builds the recycler and wires a popup menu for
 * sharing, the privacy policy and rating. Each onResume starts a background task that recomputes
 * every pack's status and hands the updated list to the adapter; onPause cancels that task and
 * pauses the banner. onPackClicked chooses between showing the interstitial first and opening the
 * details screen directly, using a countdown held in adCounter.
 */
package com.renvitec.godwhasticker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.renvitec.godwhasticker.FontHelper.ConnectionChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackListActivity extends BaseActivity {

    private RecyclerView packRecycler;
    private StickerPackAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<StickerPack> stickerPacks;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private PackLoaderTask loadTask;
    ImageView menuButton;
    LinearLayout adContainer;
    InstallReferrerClient referrerClient;
    /**
     * Countdown of pack openings until an interstitial may be tried again. At 0 the next opening
     * tries one, and the counter is then set to 3.
     */
    int adCounter = 0;

    /**
     * Adapter clicks are forwarded by the pack's identifier and name rather than by the pack
     * object.
     */
    private final StickerPackAdapter.ItemClickListener clickListener = pack -> {
        handlePackAction(pack.identifier, pack.name);
    };

    private void openDetails(StickerPack pack) {
        // The whole pack is passed as a parcelable extra, with show_up_button set to true.
        Intent intent = new Intent(getApplicationContext(), StickerPackDetailsActivity.class);
        intent.putExtra("show_up_button", true);
        intent.putExtra("sticker_pack", pack);
        startActivity(intent);
    }

    private AdSize getBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, truncating the result. For example, 1080 px
        // at density 2.75 gives 392.7, so the banner is requested 392 dp wide for the current
        // orientation.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

    }

    private void loadInterstitial() {
        // Each call replaces the field with a new interstitial and starts loading it. isLoaded
        // stays false until that request completes, so a pack opened too early goes straight to
        // details.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.FULLSCREEN));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Static so that any context can call it. The dialog is not cancelable, so only Agree
     * dismisses it.
     */
    public static void showPrivacyPolicy(final Context context) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Privacy Policy");
        alertDialogBuilder.setCancelable(false);

        WebView webView = new WebView(context);
        webView.loadUrl("https://docs.example/privacy-policy");

        // Both overloads keep link navigation inside the WebView. The request-based one is called
        // on newer API levels and the string one on older devices.
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.P)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        alertDialogBuilder.setView(webView);

        alertDialogBuilder.setPositiveButton("Agree", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();

            }
        });

        alertDialogBuilder.show();
    }

    private void updateColumnCount() {
        // Works out how many preview images fit in a row from the measured width of the first
        // visible row. A 600 px row with 110 px previews gives 5, and a row narrower than one
        // preview still gets 1, since the count is clamped to 1 through 5. Nothing changes while
        // no row is laid out.
        int columnWidthPx = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int pos = layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder viewHolder = (StickerPackViewHolder) packRecycler.findViewHolderForAdapterPosition(pos);
        if (viewHolder != null) {
            int width = viewHolder.imageRowView.getMeasuredWidth();
            int currentColumnCount = Math.max(width / columnWidthPx, 1);
            int newColumnCount = Math.min(5, currentColumnCount);
            adapter.setPreviewImageCount(newColumnCount);
        }
    }

    private void setupRecycler(List<StickerPack> stickerPackList) {
        packRecycler = findViewById(R.id.sticker_pack_list);
        adapter = new StickerPackAdapter(this, stickerPackList, clickListener);
        packRecycler.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packRecycler.addItemDecoration(new DividerItemDecoration(packRecycler.getContext(), layoutManager.getOrientation()));
        packRecycler.setLayoutManager(layoutManager);
        // Runs on every global layout pass, so the preview count follows rotations and size
        // changes.
        packRecycler.getViewTreeObserver().addOnGlobalLayoutListener(this::updateColumnCount);
    }

    public void onPackClicked(StickerPack pack) {
        // When offline, details always open directly and the countdown is left unchanged.
        if (ConnectionChecker.isConnected(getApplicationContext())) {
            // An interstitial is offered on every fourth pack opened
            if (adCounter == 0) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    //Show Fullscreen Ad
                    interstitialAd.show();

                    // Once the ad is shown, the details screen opens only when it is closed, which
                    // also requests the next interstitial.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            openDetails(pack);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            Log.d("TEST", "" + loadAdError);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                } else {
                    // With no interstitial loaded, details open at once, but the turn is still
                    // used up by the reset below.
                    openDetails(pack);
                }
                // Trace from a fresh start: opening 1 finds 0, tries the ad and sets 3. Openings
                // 2, 3 and 4 count down to 0, and opening 5 tries again.
                adCounter = 3;
            } else {
                openDetails(pack);
                adCounter--;
            }
        } else {
            openDetails(pack);
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit confirmation instead of closing the screen.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_sticker_pack_list);

        if(ConnectionChecker.isConnected(getApplicationContext())) {
            loadInterstitial();

            try {
                //Banner
                adContainer = findViewById(R.id.ad_view);
                // The banner gets its size and unit id before it is added and loaded, and the SDK
                // requires the size before loadAd. Any failure is printed and leaves the screen
                // without a banner.
                bannerAd = new AdView(getApplicationContext());
                bannerAd.setAdSize(getBannerSize());
                bannerAd.setAdUnitId(getResources().getString(R.string.BANNER));
                AdRequest adRequest = new AdRequest.Builder().build();
                adContainer.addView(bannerAd);
                bannerAd.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // "isFirst" defaults to true, so the install-referrer connection and policy dialog run
        // only on the first launch. The flag is cleared even when offline, so the policy is not
        // shown on a later launch.
        SharedPreferences pref = getSharedPreferences("PREF",MODE_PRIVATE);
        if(pref.getBoolean("isFirst",true)) {
            referrerClient = InstallReferrerClient.newBuilder(this)
                    .build();
            // The referrer connection is started, but neither callback reads any referrer details.
            referrerClient.startConnection(new InstallReferrerStateListener()
            {
                public void onInstallReferrerSetupFinished(int i)
                {

                }

                public void onInstallReferrerServiceDisconnected()
                {

                }
            });
            if(ConnectionChecker.isConnected(getApplicationContext()))
                showPrivacyPolicy(this);
            getSharedPreferences("PREF", MODE_PRIVATE).edit().putBoolean("isFirst",false).apply();
        }

        menuButton = findViewById(R.id.img_menu);
        Intent intent = getIntent();
        // The list comes from the launching intent, and onResume converts it to an array for the
        // loader, so it must be present.
        stickerPacks = intent.getParcelableArrayListExtra("sticker_pack_list");
        setupRecycler(stickerPacks);



        menuButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(StickerPackListActivity.this, menuButton);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
            // Share and rate build an intent that is started after the switch. The privacy entry
            // shows its dialog or a toast directly and leaves the intent null, so nothing is
            // started for it. Returning true marks every item as handled.
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                Intent intent1 = null;

                switch (menuItem.getItemId()) {
                    case R.id.share:
                        intent1 = new Intent(Intent.ACTION_SEND);
                        intent1.setType("text/plain");
                        String shareMessage= "Download God's Sticker for Whats App Application \n ";
                        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() ;
                        intent1.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        intent1 = Intent.createChooser(intent1, "Share App Via");
                        break;

                    case R.id.privacy_policy:
                        if(ConnectionChecker.isConnected(getApplicationContext())) {
                            showPrivacyPolicy(StickerPackListActivity.this);
                        }
                        else {
                            Toast.makeText(getApplicationContext(), "Network Not Connected Try again", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.rate:
                        intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName() ));
                        break;
                }
                if (intent1 != null) {
                    startActivity(intent1);
                }
                return true;
            });
            popupMenu.show();
        });
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown, and it is null when the activity
        // started offline.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
        // A task still running when the screen pauses is cancelled, so its onPostExecute does not
        // run, and onResume starts a new one.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // A new task on every resume recomputes each pack's status whenever the screen returns to
        // the foreground.
        loadTask = new PackLoaderTask(this);
        loadTask.execute(stickerPacks.toArray(new StickerPack[0]));
    }

    /**
     * Static and holding only a weak reference, so a pending task does not keep a finished
     * activity in memory.
     */
    static class PackLoaderTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {

        private final WeakReference<StickerPackListActivity> activityRef;

        PackLoaderTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected final List<StickerPack> doInBackground(StickerPack... stickerPacks) {
            StickerPackListActivity activity = activityRef.get();
            // If the activity is already gone, the packs come back unchanged. Otherwise each
            // pack's status is set in place, so the returned list holds the same objects the
            // activity passed in.
            if (activity == null) {
                return Arrays.asList(stickerPacks);
            }
            for (StickerPack stickerPack : stickerPacks) {
                stickerPack.setPackStatus(StickerFileUtils.getPackStatus(activity, stickerPack.identifier));
            }

            return Arrays.asList(stickerPacks);
        }

        @Override
        protected void onPostExecute(List<StickerPack> stickerPacks) {
            StickerPackListActivity activity = this.activityRef.get();
            if (activity != null) {
                // Runs on the main thread. The adapter's list is replaced and fully redrawn, and
                // the update is skipped once the activity is gone.
                activity.adapter.setStickerPackList(stickerPacks);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
