/*
 * Tests the main menu's buttons through the intents they start and the toasts they show. A fresh
 * menu is built before each test. next() takes the next started intent. bottomToastText checks
 * that the latest toast sits at the bottom and reads its text from the custom layout;
 * FeedbackActivityTest reuses it.
 */
package com.evvetor.puke.fuzia;

import static com.evvetor.puke.fuzia.GameHappyActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evvetor.puke.fuzia.Tool.SharedPreferencesHelper;
import com.evvetor.puke.fuzia.Tool.ToastTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MangerMenuActivityTest {

    MangerMenuActivity menu;

    @Before
    public void start() {
        menu = Robolectric.buildActivity(MangerMenuActivity.class).setup().get();
    }

    Intent next() {
        // Takes the intent off the queue, so each call sees the next start, or null when none is
        // left.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void levelsStartTheGameWithTheirNandu() {
        int[] levels = {R.id.nandu1, R.id.nandu2, R.id.nandu3};
        for (int i = 0; i < 3; i++) {
            click(menu.findViewById(levels[i]));
            Intent intent = next();
            assertEquals(GameHappyActivity.class.getName(), intent.getComponent().getClassName());
            // Button i+1 passes level i+1 as NANDU.
            assertEquals(i + 1, intent.getIntExtra("NANDU", 0));
        }
    }

    @Test
    public void scoreBoardShowsEachLevelsStoredRecordAsStars() {
        // Records of 0 and 2 misses give 3 and 1 stars; level 3 has nothing stored, so it shows 3
        // - 3 = 0.
        SharedPreferencesHelper.putInt(menu, "CISHUNO1", 0);
        SharedPreferencesHelper.putInt(menu, "CISHUNO2", 2);
        click(menu.jifen);
        Intent intent = next();
        assertEquals(SourceBangActivity.class.getName(), intent.getComponent().getClassName());
        // The board is built from the captured intent, as the system would start it.
        SourceBangActivity board = Robolectric.buildActivity(SourceBangActivity.class, intent).setup().get();
        assertEquals(3f, ((RatingBar) board.findViewById(R.id.source1)).getRating(), 0);
        assertEquals(1f, ((RatingBar) board.findViewById(R.id.source2)).getRating(), 0);
        assertEquals(0f, ((RatingBar) board.findViewById(R.id.source3)).getRating(), 0);
        board.findViewById(R.id.source_back).performClick();
        assertTrue(board.isFinishing());
    }

    @Test
    public void shareOffersTheMenuImageThroughAChooser() {
        click(menu.share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream is the menu drawable, addressed by an android.resource Uri, so no file has to
        // be written.
        assertEquals(Uri.parse("android.resource://com.evvetor.puke.fuzia/drawable/all_menu"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    static String bottomToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Every toast read through here must be placed at the bottom.
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        // The text sits in toast_tv of the custom view, not in the toast's own text.
        return ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void backAndNoticesShowTheirToastAtTheBottom() {
        click(menu.back);
        assertEquals("Click back to return to the game ", bottomToastText());
        click(menu.tongzhi);
        assertEquals("No more notifications ", bottomToastText());
    }

    @Test
    public void toastToolShowsTheTextItIsGivenWithEitherConstructor() {
        // Long, Short and Indefinite each build from a context and a text; the last case instead
        // sets text on a toast_view layout inflated here.
        new ToastTool(menu).Long(menu, "Long").showBottom(22, menu);
        assertEquals("Long", bottomToastText());
        new ToastTool(menu).Short(menu, "Short").showBottom(22, menu);
        assertEquals("Short", bottomToastText());
        new ToastTool(menu).Indefinite(menu, "Later", Toast.LENGTH_LONG).showBottom(22, menu);
        assertEquals("Later", bottomToastText());
        View view = LayoutInflater.from(menu).inflate(R.layout.toast_view, null);
        new ToastTool(menu, view, Toast.LENGTH_SHORT).setTextNoImage("Given").showBottom(22, menu);
        assertEquals("Given", bottomToastText());
    }
}
