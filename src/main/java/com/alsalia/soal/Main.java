/*
 * Home screen whose nine category views each open Show with a different table name, passed through
 * the static Show.table. On creation it binds those views, initializes TapsellPlus and requests an
 * interstitial, which it shows two seconds after a response arrives. The response id is kept in
 * responseId between the request callback and showAdInter. Pressing back opens a dialog that can
 * finish the activity, rate the app in the store, or cancel.
 */
package com.alsalia.soal;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class Main extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound by setupview and null until onCreate has run it.
     */
    TextView namaz,qiyamat,payambaran,behvad,zanan,akhlaghiyat,shay,quran,razayel;

    /**
     * Written in the interstitial response callback and read by showAdInter, which runs only from
     * the delayed task that callback schedules.
     */
    String responseId;

    private void requestAd() {

        // Both init callbacks are empty, and the interstitial request below is made right after
        // this call without waiting for either.
        TapsellPlus.initialize(this, "YOUR_TAPSELL_APP_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {
            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
            }
        });


        TapsellPlus.requestInterstitialAd(this, "YOUR_MAIN_INTERSTITIAL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);

                // The response can arrive after the user has left the screen; returning here skips
                // storing the id and scheduling the display.
                if (isDestroyed()) {
                    return;
                }
                responseId = tapsellPlusAdModel.getResponseId();
                // The no-argument Handler binds to the Looper of the thread running this callback,
                // and the runnable fires after 2000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        showAdInter();
                    }
                }, 2000);
            }

            @Override
            public void error(@NonNull String s) {
                // A failed request does nothing, so no interstitial appears and none is retried.
                if (!isDestroyed()) {

                }
            }
        });

    }

    private void showAdInter(){

        // Shows the ad identified by the stored responseId; each listener callback only forwards
        // to the default behavior.
        TapsellPlus.showInterstitialAd(Main.this, responseId, new AdShowListener() {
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
    public void onBackPressed() {
        // Back no longer finishes the activity directly: only the positive button calls finish,
        // and the negative button has no listener, so it just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("خروج از برنامه")
                .setMessage("آیا قصد خروج از برنامه را دارید؟")
                .setNeutralButton("امتیاز دادن به برنامه", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse("market://details?id=" + Main.this.getPackageName());
                        Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            // When no installed app handles the market scheme,
                            // ActivityNotFoundException sends the user to the store's web page
                            // instead.
                            startActivity(goToPlayStore);
                        }
                        catch (ActivityNotFoundException e) {
                            // No store app installed, fall back to the web page
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + Main.this.getPackageName())));
                        }
                    }
                })
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton("خیر", null)
                .show();

    }

    @Override
    public void onClick(View view) {

        // Show.table must be set before startActivity because Show builds its SELECT from it
        // during onCreate.
        if (view == namaz){
            Show.table = "namaz";
            startActivity(new Intent(Main.this,Show.class));
        }

        if (view == qiyamat){
            Show.table = "qiyamat";
            startActivity(new Intent(Main.this, Show.class));
        }

        if (view == payambaran){
            Show.table = "payambaran";
            startActivity(new Intent(Main.this, Show.class));
        }

        if (view == behvad){
            Show.table = "behvad";
            startActivity(new Intent(Main.this, Show.class));
        }

        if (view == quran){
            Show.table = "quran";
            startActivity(new Intent(Main.this, Show.class));
        }

        if (view == zanan){
            Show.table = "zanan";
            startActivity(new Intent(Main.this, Show.class));
        }

        // The only category whose table name differs from its field name: shay opens table
        // shaytan.
        if (view == shay){
            Show.table = "shaytan";
            startActivity(new Intent(Main.this, Show.class));

        }

        if (view == razayel){
            Show.table = "razayel";
            startActivity(new Intent(Main.this, Show.class));
        }

        if (view == akhlaghiyat){
            Show.table = "akhlaghiyat";
            startActivity(new Intent(Main.this, Show.class));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setupview must follow setContentView because findViewById searches the layout inflated
        // there.
        setupview();
        requestAd();
    }

    public void setupview(){
        namaz = findViewById(R.id.namaz);
        qiyamat = findViewById(R.id.qiyamat);
        payambaran = findViewById(R.id.payambaran);
        quran = findViewById(R.id.quran);
        behvad = findViewById(R.id.behvad);
        shay = findViewById(R.id.shay);
        zanan = findViewById(R.id.zanan);
        razayel = findViewById(R.id.razayel);
        akhlaghiyat = findViewById(R.id.akhlaghiyat);


        // All nine views share this activity as listener, so onClick tells them apart by comparing
        // the clicked view with each field.
        namaz.setOnClickListener(this);
        qiyamat.setOnClickListener(this);
        payambaran.setOnClickListener(this);
        behvad.setOnClickListener(this);
        shay.setOnClickListener(this);
        zanan.setOnClickListener(this);
        quran.setOnClickListener(this);
        razayel.setOnClickListener(this);
        akhlaghiyat.setOnClickListener(this);
    }
}
