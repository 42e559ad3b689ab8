/*
 * Checks FeedbackActivity's submit in order. Comments are required first, then contact, and each
 * refusal is a bottom toast with no dialog. With both filled a thank-you dialog opens, and its
 * button finishes the activity.
 */
package com.evvetor.puke.fuzia;

import static com.evvetor.puke.fuzia.MangerMenuActivityTest.bottomToastText;
import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submitAsksForCommentsThenContactThenThanks() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.Phone.setText("555 0100");
        feedback.Submit.performClick();
        // Contact alone is refused, so comments are checked first.
        assertEquals("Please fill in your comments ", bottomToastText());
        assertNull(ShadowDialog.getLatestDialog());

        // The phone is cleared so only the contact check can fail.
        feedback.Phone.setText("");
        feedback.Content.setText("More levels please");
        feedback.Submit.performClick();
        assertEquals("Please fill in the contact information ", bottomToastText());
        assertNull(ShadowDialog.getLatestDialog());
        // One toast for each refused submit, and none from the dialog path.
        assertEquals(2, ShadowToast.shownToastCount());

        feedback.Phone.setText("555 0100");
        feedback.Submit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog, not the submit, closes the activity.
        assertFalse(feedback.isFinishing());
        dialog.findViewById(R.id.yijian_know).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(feedback.isFinishing());
    }
}
