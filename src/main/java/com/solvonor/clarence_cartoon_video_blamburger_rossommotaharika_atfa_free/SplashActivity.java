package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.loader.PubLoader;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.utils.LaunchCounter;
import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.m;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so its value outlives this activity instance; onCreate reassigns it on every
     * creation from the package-name test, and onClick reads it to decide between navigating and
     * showing a toast.
     */
    public static boolean originalVersion = false;
    /**
     * Static toggle that makes start a two-tap sequence while online: the first tap sets it and
     * stays on this screen, the second clears it and moves on. Because it is static, a first tap
     * made before the activity was recreated still counts.
     */
    private static boolean interstitialShown;
    public PubLoader pubLoader;
    private TextView copyrightText;
    private e_2 adBannerView;
    private RelativeLayout adContainer;
    private g fbBannerAd;
    private ImageButton startButton;
    private j fbInterstitialAd;
    private h adInterstitial;
    private LaunchCounter launchCounter;

    /**
     * True only when there is an active network and it reports itself connected; a null active
     * network means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("");
        // if no network is available networkInfo will be null otherwise a
        // NetworkInfo object will be returned
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Adds the banner to adContainer before its listener is attached; the only callback with a
     * body, c, makes the container visible.
     */
    private void loadFacebookBanner() {
        fbBannerAd = new g(this, "", f.c);
        adContainer.addView(fbBannerAd);
        fbBannerAd.setAdListener(new d() {
            @Override
            public void a(a_2 ad, c adError) {

            }

            @Override
            public void c(a_2 ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void d(a_2 ad) {
            }

            @Override
            public void e(a_2 ad) {

            }
        });
        fbBannerAd.a();
    }

    /**
     * The view is added to adContainer and its request call made before the listener is set, so
     * callbacks that fire in between would not reach this listener.
     */
    private void loadAdmobBanner() {
        adBannerView = new e_2(this);
        adBannerView.setAdUnitId("");
        adBannerView.setAdSize(d_2.a);
        adContainer.addView(adBannerView);
        adBannerView.a(new c_2.a_2().a());
        adBannerView.setAdListener(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                super.a();
            }

            @Override
            public void a(int i) {
                super.a(i);
                // This one-argument callback hides the whole container, while the no-argument
                // callbacks b and d make it visible again.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void b() {
                super.b();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void d() {
                super.d();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only startButton routes here, and it gets this listener only after the PubLoader reports
        // loaded or PreloadTask ends.
        if (view == startButton) {
            if (originalVersion) {
                if (isNetworkAvailable()) {
                    if (!interstitialShown) {
                        interstitialShown = true;
                        if (fbInterstitialAd != null && fbInterstitialAd.c()) {
                            fbInterstitialAd.d();
                        }
                        // Returns before finish(), so the user stays on the splash screen after
                        // the first online tap.
                        return;
                    } else {
                        // Resetting the flag lets the next start on this screen begin the two-tap
                        // sequence again.
                        interstitialShown = false;
                        startActivity(new Intent(this, MainActivity.class));
                        if (adInterstitial != null) {
                            if (adInterstitial.a())
                                adInterstitial.b();
                        }
                    }
                } else {
                    // Offline, start goes straight to MainActivity with no extra tap.
                    startActivity(new Intent(this, MainActivity.class));
                }
                // Reached on both navigating paths, removing the splash from the back stack.
                finish();
            } else {
                // A non-original build never navigates; each tap only shows this message.
                Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Created before any branching because both the loaded check below and PreloadTask use it.
        pubLoader = new PubLoader(this);

        if (!"".equals("") && (!"".equals("") || !"".equals(""))) {
            i.a(getApplicationContext(), "");
        }

        launchCounter = new LaunchCounter(this);
        // Incremented on every onCreate, including recreation after a configuration change; the
        // banner choice below reads the new value.
        launchCounter.setCount(launchCounter.getCount() + 1);

        adContainer = findViewById(R.id.containerAds);
        copyrightText = findViewById(R.id.tvCopyright);

        startButton = findViewById(R.id.ibStart);
        // Starts in the inactive image; the active image and the click listener are set together
        // once loading is known to be done.
        startButton.setImageResource(R.drawable.start_inactif);

        if (pubLoader.isLoaded()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
        } else {
            // Loading is not done yet, so the task loads in the background and enables the button
            // when it ends.
            new PreloadTask().execute("");
        }

        if (!"".equals("")) {
            fbInterstitialAd = new j(this, "");
            fbInterstitialAd.a(new m() {

                @Override
                public void a(a_2 ad) {
                }

                @Override
                public void a(a_2 ad, c adError) {

                }

                @Override
                public void b(a_2 ad) {

                }

                @Override
                public void c(a_2 ad) {
                }

                @Override
                public void d(a_2 ad) {

                }

                @Override
                public void e(a_2 ad) {

                }
            });
            fbInterstitialAd.a();
        }
        if (!"".equals("")) {
            adInterstitial = new h(this);
            adInterstitial.a("");
            adInterstitial.a(new c_2.a_2().a());
            adInterstitial.a(new com.google.android.gms.ads.a_2() {
                @Override
                public void a() {
                    super.a();
                    adInterstitial.a(new c_2.a_2().a());
                }

                @Override
                public void b() {
                    super.b();
                }
            });
        }

        // Mixes fixed string tests with the launch count: for a count of 3 the remainder is 1,
        // satisfying the parity part, and for 4 it is 0, failing it.
        if ("".equals("") && !"".equals("") || ("".equals("") || !"".equals("")) && launchCounter.getCount() % 2 != 0) {
            loadFacebookBanner();
        } else {
            loadAdmobBanner();
        }

        if (new StringBuilder("").reverse().toString().equalsIgnoreCase(getApplicationContext().getPackageName().replace(
                "", ""))) {
            originalVersion = true;
            copyrightText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.original_version) + "");
        } else {
            originalVersion = false;
            copyrightText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.fake_version) + "");
        }
    }

    /**
     * Each ad object may be null, since only the objects whose setup branch ran were created.
     */
    @Override
    public void onDestroy() {
        if (adBannerView != null)
            adBannerView.c();
        if (fbBannerAd != null)
            fbBannerAd.b();
        if (fbInterstitialAd != null)
            fbInterstitialAd.b();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only adBannerView gets pause and resume calls; the other ad objects are handled in
        // onDestroy alone.
        if (adBannerView != null) {
            adBannerView.b();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adBannerView != null) {
            adBannerView.a();
        }
    }

    static {
        // Runs once when the class is loaded, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Non-static inner class, so it holds the activity and touches startButton directly in
     * onPostExecute.
     */
    private class PreloadTask extends
            AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            // An IOException is only printed; the task still returns and onPostExecute still
            // enables the button, so a failed load does not keep the user on this screen.
            try {
                pubLoader.load();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            onLoadFinished(result);
        }

        /**
         * Runs on the main thread via onPostExecute, where changing the button's image and
         * listener is allowed.
         */
        protected void onLoadFinished(String result) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        }

        @Override
        protected void onProgressUpdate(Integer... step) {
        }
    }
}
