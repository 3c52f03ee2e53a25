/*
 * Checks the question screens. Show lists the rows of the static Show.table and passes the tapped
 * row's question and answer to Show_count through static fields. With the local web service
 * running, Show gets a banner in its relad container and pads its list. Show_count renders both
 * strings as HTML.
 */
package com.alsalia.soal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.out.MBBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TapsellWebService;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {

    @Test
    public void listsTheTableAndOpensTheTappedQuestion() {
        // The static table name is set before the activity is built, so the activity sees it on
        // creation.
        Show.table = "shaytan";
        Show show = Robolectric.buildActivity(Show.class).setup().get();
        RecyclerView rec = show.findViewById(R.id.rec);
        // A RecyclerView binds rows only after it has been measured and laid out, so without these
        // calls findViewHolderForAdapterPosition would find nothing.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 1920);
        // The shaytan table is expected to hold two rows, and position 1 is the second.
        assertEquals(2, rec.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = rec.findViewHolderForAdapterPosition(1);
        TextView question = row.itemView.findViewById(R.id.question);
        assertEquals("چرا شیطان رانده شد؟", question.getText().toString());
        question.performClick();

        Intent started = shadowOf(show).getNextStartedActivity();
        assertEquals(Show_count.class.getName(), started.getComponent().getClassName());
        assertEquals("چرا شیطان رانده شد؟", Show_count.question);
        // The answer is passed on with its HTML tags still in it, for Show_count to render.
        assertEquals("به سبب <b>سجده نکردن</b> بر آدم.", Show_count.answer);
    }

    @Test
    public void bannerArrivesThroughTheWaterfallInReladAndPadsTheList() throws Exception {
        TapsellWebService service = TapsellWebService.start();
        // Main is built first so the waterfall answers; its quran click then gives the intent that
        // Show is started with.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        MainTest.runUntil(() -> main.responseId != null);
        main.findViewById(R.id.quran).performClick();
        Show show = Robolectric.buildActivity(Show.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup relad = show.findViewById(R.id.relad);
        // The banner arrives asynchronously, so the looper runs until relad holds exactly one
        // child.
        MainTest.runUntil(() -> relad.getChildCount() == 1);
        assertTrue(relad.getChildAt(0) instanceof MBBannerView);
        // 64 is the bottom padding the list is expected to get once the banner is in place.
        assertEquals(64, show.rec.getPaddingBottom());
        service.stop();
    }

    @Test
    public void questionAndAnswerAreRenderedFromHtml() {
        Show_count.question = "<b>soal</b>";
        // The expected results, "one\ntwo" and a bold span over "soal", follow from HTML parsing
        // of <br> and <b>.
        Show_count.answer = "one<br>two";
        Show_count screen = Robolectric.buildActivity(Show_count.class).setup().get();
        Spanned question = (Spanned) screen.soal.getText();
        assertEquals("soal", question.toString());
        StyleSpan[] bold = question.getSpans(0, question.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("one\ntwo", screen.javab.getText().toString());
    }
}
