/*
 * Runs two widget checks under Robolectric: a loading dialog must show its set text, and a
 * progress view must issue the expected draw calls. The draw helper passes a logging Canvas so
 * onDraw output compares as strings.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

import com.evvetor.puke.fuzia.Dialog.LoadingDialog;
import com.evvetor.puke.fuzia.Weight.PSImageProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void loadingDialogShowsTheGivenText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, R.style.DialogLoadingTheme);
        dialog.show();
        dialog.settext("Loading cards");
        assertTrue(dialog.isShowing());
        assertEquals("Loading cards",
                ((TextView) dialog.findViewById(R.id.loading_dialog_title)).getText().toString());
    }

    /** Records what onDraw asks for: "rect top bottom alpha" and "text". */
    static List<String> draw(PSImageProgress view) {
        List<String> calls = new ArrayList<>();
        // Only drawRect and drawText are logged; other drawing falls through to the plain Canvas
        // unrecorded.
        view.draw(new Canvas() {
            @Override
            public void drawRect(Rect r, Paint paint) {
                calls.add("rect " + r.top + " " + r.bottom + " " + paint.getAlpha());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                calls.add(text);
            }
        });
        return calls;
    }

    @Test
    public void progressDimsTheUnloadedPartWithItsPercentUntilFull() {
        PSImageProgress view = new PSImageProgress(Robolectric.buildActivity(Activity.class).get());
        view.layout(0, 0, 100, 200);
        view.setProgress(0.25f);
        // Height 200 at progress 0.25 puts the split at 200 × (1 − 0.25) = 150: rows 0–150 alpha
        // 150, rows 150–200 alpha 0, label 25%.
        assertEquals(List.of("rect 0 150 150", "rect 150 200 0", "25%"), draw(view));
        view.setProgress(1.5f);
        // Progress above 1 is expected to act as full: the dimmed rectangle has zero height and no
        // label is drawn.
        assertEquals(List.of("rect 0 0 150", "rect 0 200 0"), draw(view));
    }
}
