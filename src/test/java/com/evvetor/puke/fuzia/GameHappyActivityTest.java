/*
 * Plays GameHappyActivity through its views, and reads its private slot list ps by reflection to
 * learn which card is the target. deal starts a game at a level and presses go. cards maps slots
 * to card views, targetSlot finds the target's slot, play clicks a number of wrong cards and then,
 * if asked, the target, and stars reads the result panel. The tests cover dealing, the miss and
 * win toasts, stars by misses, the best record stored per level, and the retry and back controls.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.evvetor.puke.fuzia.Tool.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameHappyActivityTest {

    GameHappyActivity game;

    static void click(View view) {
        view.performClick();
        // ButterKnife's debouncing listener takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the drawable resource the view was last set from, taken from Robolectric's shadow;
     * cards and stars are judged by it.
     */
    static int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds a fresh activity with the level as the NANDU extra and presses go, which deals; game
     * is replaced on each call.
     */
    void deal(int nandu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameHappyActivity.class);
        game = Robolectric.buildActivity(GameHappyActivity.class, intent.putExtra("NANDU", nandu))
                .setup().get();
        click(game.gameGo);
    }

    /** The card views dealt at the game's level, in slot order. */
    ImageView[] cards() {
        ImageView[] all = {game.cord1, game.cord2, game.cord3, game.cord4, game.cord5,
                game.cord6, game.cord7, game.cord8, game.cord9, game.cord10};
        // ps holds each slot's face drawable in slot order.
        List<Integer> ps = ReflectionHelpers.getField(game, "ps");
        // At level 1 three cards are dealt on cord2 to cord4, so slots start at index 1 of all; at
        // the other levels they start at cord1.
        int first = ps.size() == 3 ? 1 : 0;
        ImageView[] dealt = new ImageView[ps.size()];
        System.arraycopy(all, first, dealt, 0, dealt.length);
        return dealt;
    }

    int targetSlot() {
        List<Integer> ps = ReflectionHelpers.getField(game, "ps");
        // The slot whose face is the target shown in checkcord, or -1 if no slot has it.
        return ps.indexOf(resOf(game.checkcord));
    }

    /** Taps misses wrong cards, then the target when win is set. */
    void play(int misses, boolean win) {
        ImageView[] cards = cards();
        int target = targetSlot();
        // Walks slots from 0, skipping the target, until the given number of wrong cards has been
        // clicked; misses must not exceed the non-target cards or i runs past the array.
        for (int i = 0, missed = 0; missed < misses; i++) {
            if (i != target) {
                click(cards[i]);
                missed++;
            }
        }
        if (win) {
            click(cards[target]);
        }
    }

    boolean[] stars() {
        // True where a star shows the lit suc_ying drawable.
        return new boolean[]{resOf(game.xing1) == R.drawable.suc_ying,
                resOf(game.xing2) == R.drawable.suc_ying, resOf(game.xing3) == R.drawable.suc_ying};
    }

    @Test
    public void goDealsTheLevelsFaceDownCardsTargetAndAvatar() {
        // Cards expected on screen at levels 1, 2 and 3: three, five and ten.
        String[] shown = {"cord2 cord3 cord4", "cord1 cord2 cord3 cord4 cord5",
                "cord1 cord2 cord3 cord4 cord5 cord6 cord7 cord8 cord9 cord10"};
        for (int nandu = 1; nandu <= 3; nandu++) {
            deal(nandu);
            assertEquals(View.GONE, game.gameGo.getVisibility());
            for (int i = 1; i <= 10; i++) {
                ImageView card = ReflectionHelpers.getField(game, "cord" + i);
                // Padding with spaces keeps " cord1 " from matching inside "cord10".
                boolean dealt = (" " + shown[nandu - 1] + " ").contains(" cord" + i + " ");
                assertEquals("level " + nandu + " cord" + i, dealt, card.isShown());
                if (dealt) {
                    assertEquals(R.drawable.cord_back, resOf(card));
                }
            }
            assertTrue(targetSlot() >= 0);
            assertNotNull(game.touxiang.getDrawable());
        }
    }

    @Test
    public void guessShowsTheFaceAndJudgesIt() {
        deal(3);
        ImageView[] cards = cards();
        List<Integer> ps = ReflectionHelpers.getField(game, "ps");
        // Slot 1 is taken when the target is slot 0, so this click is always a miss.
        int miss = targetSlot() == 0 ? 1 : 0;
        click(cards[miss]);
        // A miss turns the card face up.
        assertEquals((int) ps.get(miss), resOf(cards[miss]));
        assertEquals("I'm sorry you guessed wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, game.finishTanchuan.getVisibility());

        // A flipped card taken again neither toasts nor counts as a miss.
        int toasts = ShadowToast.shownToastCount();
        click(cards[miss]);
        click(cards[miss]);
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(cards[targetSlot()]);
        assertEquals("Congratulations on your guess", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, game.finishTanchuan.getVisibility());
        // One miss then a win earns two stars.
        assertArrayEquals(new boolean[]{true, true, false}, stars());
    }

    @Test
    public void starsFallThroughByMissesAndThirdMissEndsTheRound() {
        // The row index is the miss count: 0 misses give three stars, 1 gives two, 2 give one, 3
        // give none.
        boolean[][] expected = {{true, true, true}, {true, true, false}, {true, false, false},
                {false, false, false}};
        deal(2);
        for (int misses = 3; misses >= 0; misses--) {
            // Counts down from 3 misses; at 3 there is no winning click, because the third miss
            // itself ends the round. tryTv then starts the next round in the same activity.
            play(misses, misses < 3);
            assertEquals(View.VISIBLE, game.finishTanchuan.getVisibility());
            assertArrayEquals("misses " + misses, expected[misses], stars());
            click(game.tryTv);
        }
    }

    @Test
    public void levelOneMapsCordTwoToFourOnSlotsZeroToTwo() {
        deal(1);
        List<Integer> ps = ReflectionHelpers.getField(game, "ps");
        // Level 1 slots 0, 1 and 2 are cord2, cord3 and cord4, the same offset cards() uses.
        ImageView[] cards = {game.cord2, game.cord3, game.cord4};
        for (int slot = 0; slot < 3; slot++) {
            if (slot != targetSlot()) {
                click(cards[slot]);
                assertEquals((int) ps.get(slot), resOf(cards[slot]));
            }
        }
    }

    @Test
    public void onlyAFewerMissRecordIsStored() {
        deal(3);
        play(1, true);
        // One miss is stored as level 3's record; the default 3 means no round won.
        assertEquals(1, SharedPreferencesHelper.getInt(game, "CISHUNO3", 3));
        click(game.tryTv);
        // A worse round later in the same game keeps the record.
        play(2, true);
        assertEquals(1, SharedPreferencesHelper.getInt(game, "CISHUNO3", 3));
        click(game.tryTv);
        // A lost round leaves the record alone.
        play(3, false);
        assertEquals(1, SharedPreferencesHelper.getInt(game, "CISHUNO3", 3));
        // Level 1 was never played, so it still reads the default.
        assertEquals(3, SharedPreferencesHelper.getInt(game, "CISHUNO1", 3));

        // A new game compares against the stored record.
        SharedPreferencesHelper.putInt(game, "CISHUNO2", 1);
        deal(2);
        play(2, true);
        // Two misses don't beat the stored 1.
        assertEquals(1, SharedPreferencesHelper.getInt(game, "CISHUNO2", 3));
        click(game.tryTv);
        play(0, true);
        // A round with no misses lowers it to 0.
        assertEquals(0, SharedPreferencesHelper.getInt(game, "CISHUNO2", 3));
    }

    @Test
    public void tryAgainDealsAfreshAndBackControlsCloseTheGame() {
        deal(2);
        play(3, false);
        click(game.tryTv);
        // Try again hides the result panel and turns every card face down.
        assertEquals(View.GONE, game.finishTanchuan.getVisibility());
        for (ImageView card : cards()) {
            assertEquals(R.drawable.cord_back, resOf(card));
        }
        // No misses carry over: two more leave the round open.
        play(2, false);
        assertEquals(View.GONE, game.finishTanchuan.getVisibility());
        play(0, true);
        // backTv on the result panel and gameback during play both finish the activity.
        click(game.backTv);
        assertTrue(game.isFinishing());

        deal(1);
        click(game.gameback);
        assertTrue(game.isFinishing());
    }
}
