/*
 * Lists every row of the table named by the static table field, which callers set before starting
 * it. onCreate builds DatabaseHelper, then setuprec reads each row's soal and javab columns into
 * QuestionItem objects, copies them with post, and gives them to Adapter wrapped in a slide-in
 * animation. It then requests an interstitial, shown 1220 ms after its response, and a 320x50
 * banner placed in relad. When the banner opens, the banner listener adds bottom padding to the
 * list.
 */
package com.alsalia.soal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

public class Show extends AppCompatActivity {
    RecyclerView rec;
    /**
     * Static, so the value set by Main stays in place when this activity starts and is
     * concatenated into the SELECT in setuprec.
     */
    static String table = "namaz";
    DatabaseHelper database;
    Context context = this;
    private AdView mAdView;
    String responseId;
    String standardBannerResponseId;


    /**
     * Builds a new list of new QuestionItem objects holding the same question and answer strings,
     * in the same order; an empty input gives an empty list.
     */
    private List<QuestionItem> post(List<QuestionItem> questions) {

        List<QuestionItem> postList = new ArrayList<>();
        for (int i = 0;i<questions.size();i++){
            QuestionItem question = new QuestionItem();
            question.question = questions.get(i).question;
            question.answer = questions.get(i).answer;
            postList.add(question);
        }

        return postList;
    }


    private void requestAd() {

        TapsellPlus.initialize(this, "YOUR_TAPSELL_APP_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {
            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
            }
        });


        // Same flow as the home screen's interstitial, with a 1220 ms delay between the response
        // and the display.
        TapsellPlus.requestInterstitialAd(this, "YOUR_SHOW_INTERSTITIAL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);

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

        // The banner is shown as soon as its response arrives, with no delay.
        TapsellPlus.requestStandardBannerAd(this, "YOUR_SHOW_BANNER_ZONE_ID", TapsellPlusBannerType.BANNER_320x50, new AdRequestCallback() {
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
        // relad must be a ViewGroup in activity_show, since the banner is placed inside it.
        TapsellPlus.showStandardBannerAd(this, standardBannerResponseId, (ViewGroup) findViewById(R.id.relad) , new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                // setPadding takes raw pixels, so the bottom 64 is not scaled by density; rec is
                // already bound because setuprec runs before requestAd.
                super.onOpened(tapsellPlusAdModel);
                // Leave room for the banner below the list
                rec.setPadding(1,1,1,64);
            }

            @Override
            public void onError(TapsellPlusErrorModel error) {
                super.onError(error);
            }
        });
    }


    private void showAdInter(){

        TapsellPlus.showInterstitialAd(Show.this, responseId, new AdShowListener() {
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
        setContentView(R.layout.activity_show);

        // Created before setuprec because its constructor copies the bundled database file if it
        // is missing, so the query has tables to read.
        database = new DatabaseHelper(this);

        setuprec();

        requestAd();

    }


    public void setuprec(){
        rec = findViewById(R.id.rec);
        SQLiteDatabase db = database.getReadableDatabase();

        List<QuestionItem> post = new ArrayList<>();

        // For table shaytan this reads SELECT * FROM shaytan; a table name not present in db_soal
        // makes rawQuery throw.
        String q = "SELECT * FROM "+table;
        Cursor cursor = db.rawQuery(q,null);
        // moveToFirst returns false on an empty table, leaving post empty so the list shows no
        // rows.
        if (cursor.moveToFirst()){
            do{
                QuestionItem QItem = new QuestionItem();

                // Read the question and answer columns of the row
                QItem.question = cursor.getString(cursor.getColumnIndex("soal"));
                // Every table must have columns named soal and javab, since getColumnIndex returns
                // -1 for a missing column.
                QItem.answer = cursor.getString(cursor.getColumnIndex("javab"));

                post.add(QItem);
            }while(cursor.moveToNext());
        }
        cursor.close();

        // The adapter receives the copy made by post, not the list filled above.
        com.alsalia.soal.Adapter adapter = new Adapter(this,post(post));

        // With setFirstOnly(false), the slide-in animation runs each time a row is bound, not only
        // the first time a position appears.
        RecyclerView.Adapter wrapAdapter = new SlideInRightAnimationAdapter(adapter);
        ((SlideInRightAnimationAdapter) wrapAdapter).setFirstOnly(false);

        rec.setAdapter(wrapAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // LinearLayoutManager defaults to a vertical list.
        rec.setLayoutManager(linearLayoutManager);
    }


}
