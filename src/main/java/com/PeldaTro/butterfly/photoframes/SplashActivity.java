/*
 * Shows a full-screen splash with an animated logo and title and a progress bar with a percentage
 * label, while starting the Mobile Ads SDK and loading an interstitial. A background thread
 * advances a shared progress counter and posts each value to the main thread through a Handler.
 * Separately, a 5-second timer either shows the interstitial and waits for it to close or fail, or
 * goes straight on. In both cases it then opens Promational and finishes this activity.
 */
package com.PeldaTro.butterfly.photoframes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView loadtext;
    private TextView textt;
    /**
     * Created while the activity is constructed on the main thread, so its posts run on the main
     * looper, where views may be touched.
     */
    private Handler handler = new Handler();

    /**
     * Set asynchronously by the load callback. It stays null until a load succeeds and is reset to
     * null on failure, so the timer checks it before showing.
     */
    private InterstitialAd mInterstitialAd;//googleadmob
    private AdRequest adRequest;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The completion listener is empty, and nothing waits for initialization before the ad
        // load below starts.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starting the load here gives it the full 5-second window before the timer reads
        // mInterstitialAd.
        initInterstitialAd();


        textt = findViewById(R.id.textt);
        loadtext = findViewById(R.id.loadtext);

        Typeface myFont2 = Typeface.createFromAsset(getAssets(), "fonts/DeliusSwashCaps-Regular.ttf");
        textt.setTypeface(myFont2);
        ImageView logo = findViewById(R.id.logo_id);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down);
        Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);
        textt.startAnimation(animation2);
        logo.startAnimation(animation);
        progressBar = findViewById(R.id.pBar);
        // The loop starts from the bar's current value. From 0 it takes 50 steps of 2 (2, 4, ...
        // 100), about 5 seconds at 100 ms each, close to the 5000 ms timer below.
        progressStatus = progressBar.getProgress();
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {

                    progressStatus += 2;
                    // The posted Runnable needs a final value, and the copy freezes this step's
                    // number because progressStatus keeps changing before the main thread runs the
                    // update.
                    final int progress = progressStatus;
                    // Update the progress bar and display the current value in text view
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progress);
                            loadtext.setText(String.valueOf(progress) + "%");
                        }
                    });
                    try {
                        // Sleep for 100 milliseconds to show the progress slowly.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop goes on with the next step.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // Fires once after 5000 ms on the main thread, whatever the progress thread has reached by
        // then.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SplashActivity.this);
                    // Dismissal and show failure both lead to the same navigation, so either
                    // outcome moves on to Promational.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(SplashActivity.this, Promational.class));
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            startActivity(new Intent(SplashActivity.this, Promational.class));
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Requests the next interstitial once this one is on screen.
                            initInterstitialAd();
                        }
                    });
                } else {
                    // No ad has loaded within 5 seconds, so navigation happens at once.
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, Promational.class));
                    SplashActivity.this.finish();
                    initInterstitialAd();
                }
            }
        }, 5000);



    }

    /**
     * Each call builds a fresh request and replaces mInterstitialAd only when the asynchronous
     * result arrives: the loaded ad on success, null on failure. The ad unit id comes from the
     * loadinginter_id string resource.
     */
    private void initInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(/* context = */ this,
                /* adUnitId = */ getResources().getString(R.string.loadinginter_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Written by the progress thread, which hands each value to the main thread as a copy.
     */
    int progressStatus = 0;

    // Back navigation is disabled on the splash screen
    @Override
    public void onBackPressed() {
    }
}
