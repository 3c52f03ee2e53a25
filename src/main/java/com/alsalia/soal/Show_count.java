/*
 * Renders the question and answer strings as HTML into soal and javab, then runs the same ad flow
 * as Show: an interstitial shown 1220 ms after its response and a 320x50 banner in relad. The
 * statics are read only in onCreate, so a recreated activity shows whatever values they hold at
 * that moment.
 */
package com.alsalia.soal;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Shows one question and its answer, both passed in through the static fields question and answer.
 */
public class Show_count extends AppCompatActivity {
    /**
     * Bound in onCreate from activity_show_count before any text is set.
     */
    TextView soal,javab;
    /**
     * Set by Adapter's click listener just before this activity starts.
     */
    public static String question;
    public static String answer;
    InterstitialAd mInterstitialAd;
    String responseId;
    String standardBannerResponseId;

    private AdView mAdView;

    private void requestAd() {


        // The init callbacks are empty, and the requests below are made right after this call
        // without waiting for them.
        TapsellPlus.initialize(this, "YOUR_TAPSELL_APP_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {
            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
            }
        });


        // The response id is stored and the ad is shown 1220 ms later through showAdInter.
        TapsellPlus.requestInterstitialAd(this, "YOUR_SHOW_COUNT_INTERSTITIAL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);

                // Skips storing the id and scheduling the display if the user has already left
                // this screen.
                if (isDestroyed()) {
                    return;
                }
                responseId = tapsellPlusAdModel.getResponseId();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        showAdInter();
                    }
                }, 1220);
            }

            @Override
            public void error(@NonNull String s) {
                if (!isDestroyed()) {

                }
            }
        });


        // A 320x50 banner request, shown through showAd as soon as a response arrives.
        TapsellPlus.requestStandardBannerAd(this, "YOUR_SHOW_COUNT_BANNER_ZONE_ID", TapsellPlusBannerType.BANNER_320x50, new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);

                if (isDestroyed()) {
                    return;
                }
                standardBannerResponseId = tapsellPlusAdModel.getResponseId();
                showAd();
            }

            @Override
            public void error(@NonNull String s) {
                if (!isDestroyed()) {

                }
            }
        });


    }

    private void showAd() {
        // Unlike Show, opening the banner here changes no padding; relad must be a ViewGroup in
        // this layout.
        TapsellPlus.showStandardBannerAd(this, standardBannerResponseId, (ViewGroup) findViewById(R.id.relad) , new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
            }

            @Override
            public void onError(TapsellPlusErrorModel error) {
                super.onError(error);
            }
        });
    }



    private void showAdInter(){

        // Uses the responseId stored by the interstitial response callback.
        TapsellPlus.showInterstitialAd(Show_count.this, responseId, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
            }

            @Override
            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onClosed(tapsellPlusAdModel);
            }

            @Override
            public void onError(TapsellPlusErrorModel error) {
                super.onError(error);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_count);
        soal = findViewById(R.id.soal);
        javab = findViewById(R.id.javab);
        // Html.fromHtml parses markup and decodes entities, so answers stored with tags display
        // formatted and plain text passes through unchanged.
        soal.setText(Html.fromHtml(question));
        javab.setText(Html.fromHtml(answer));

        // The ad requests come after the texts are set, so the content appears without waiting on
        // any ad response.
        requestAd();

    }
}
