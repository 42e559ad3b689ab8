/*
 * Runs a find-the-card game at one of three levels. The level comes from the launching intent and
 * fixes how many face-down cards are dealt (3, 5 or 10) and which card views take part. Tapping
 * the start button makes those views visible and calls randomcord, which animates the deal,
 * shuffles the level's faces into ps and picks a target face that checkcord shows. Each card tap
 * goes through listener to showcord, which reveals that slot and compares it with the target. A
 * match or the third miss calls xianshiJieGuo, which saves a new best miss count, lights zero to
 * three stars and opens the result panel, whose retry text resets the round and deals again.
 */
package com.evvetor.puke.fuzia;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.evvetor.puke.fuzia.Tool.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameHappyActivity extends BaseActivity {

    ImageView cord1;
    ImageView cord2;
    ImageView cord3;
    ImageView cord4;
    ImageView cord5;
    ImageView cord6;
    ImageView cord7;
    ImageView cord8;
    ImageView cord9;
    ImageView cord10;
    ImageView checkcord;
    ImageView xing1;
    ImageView xing2;
    ImageView xing3;
    TextView tryTv;
    TextView backTv;
    RelativeLayout finishTanchuan;
    ImageView gameGo;
    ImageView gameback;
    ImageView touxiang;

    /**
     * Level 1, 2 or 3. It selects the deck size, which card views are used and how a tapped view
     * maps to a slot in ps. It is read once in onCreate.
     */
    private int nandu = 1;

    NotificationManager mNotificationManager;
    /**
     * Drawable ids of the level's deck, built in onCreate. Index k holds the face that
     * setCheckcord assigns for checknum k, so the target is always a face in the deck.
     */
    private int[] pks;
    /**
     * This round's deal: ps.get(slot) is the face under that slot. It stays empty until randomcord
     * first runs, and each deal replaces it with a new list.
     */
    private ArrayList<Integer> ps = new ArrayList<>();

    private IntentFilter intentFilter;

    /**
     * checknum is the target's index into the deck, drawn on each deal. checkcords is the drawable
     * id of that face, which showcord compares with ps.
     */
    private int checknum, checkcords;
    private Drawable bg;
    /**
     * Misses in the current round; only the retry text resets it. Its value when the result opens
     * decides the stars and whether a record is saved.
     */
    private int cishu = 0;
    /**
     * Best (lowest) miss counts per level. They are read once in onCreate and follow each new
     * record.
     */
    private int cishuNO1;
    private int cishuNO2;
    private int cishuNO3;


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Ids of the card views already tapped this round, so a second tap on the same card is ignored
     * and cannot count as another miss. Retry clears it.
     */
    List<Integer> listcheck = new ArrayList<>();
    Handler handler = new Handler();

    /**
     * All ten card views share this listener. Each case maps its view to a slot in ps. At level 1
     * the dealt views are cord2 to cord4, so they map to slots 0 to 2; at levels 2 and 3, cordN
     * maps to slot N-1. For example, cord3 gives slot 1 at level 1 and slot 2 at level 2.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // With three or more misses the round is over. Every card is dimmed to 100 out of 255
            // before the tap is handled, so only the card just tapped is raised back to full
            // alpha.
            if (cishu >= 3) {
                setalphaall(100);
            }
            switch (v.getId()) {
                case R.id.cord1:
                    // A repeated tap returns before showcord, so it causes no second reveal, toast
                    // or miss.
                    if (listcheck.contains(R.id.cord1)) {
                        return;
                    }
                    listcheck.add(R.id.cord1);
                    showcord(0);

                    // ImageView.setAlpha(int) takes 0 to 255, so 255 is fully opaque.
                    cord1.setAlpha(255);
                    break;

                case R.id.cord2:
                    if (listcheck.contains(R.id.cord2)) {
                        return;
                    }
                    listcheck.add(R.id.cord2);
                    if (nandu == 1) {
                        showcord(0);
                    } else {
                        showcord(1);
                    }
                    cord2.setAlpha(255);
                    break;
                case R.id.cord3:
                    if (listcheck.contains(R.id.cord3)) {
                        return;
                    }
                    listcheck.add(R.id.cord3);
                    if (nandu == 1) {
                        showcord(1);
                    } else {
                        showcord(2);
                    }
                    cord3.setAlpha(255);
                    break;
                case R.id.cord4:
                    if (listcheck.contains(R.id.cord4)) {
                        return;
                    }
                    listcheck.add(R.id.cord4);
                    if (nandu == 1) {
                        showcord(2);
                    } else {
                        showcord(3);
                    }
                    cord4.setAlpha(255);
                    break;
                case R.id.cord5:
                    if (listcheck.contains(R.id.cord5)) {
                        return;
                    }
                    listcheck.add(R.id.cord5);
                    showcord(4);
                    cord5.setAlpha(255);
                    break;
                case R.id.cord6:
                    if (listcheck.contains(R.id.cord6)) {
                        return;
                    }
                    listcheck.add(R.id.cord6);
                    showcord(5);
                    cord6.setAlpha(255);
                    break;
                case R.id.cord7:
                    if (listcheck.contains(R.id.cord7)) {
                        return;
                    }
                    listcheck.add(R.id.cord7);
                    showcord(6);
                    cord7.setAlpha(255);
                    break;
                case R.id.cord8:
                    if (listcheck.contains(R.id.cord8)) {
                        return;
                    }
                    listcheck.add(R.id.cord8);
                    showcord(7);
                    cord8.setAlpha(255);
                    break;
                case R.id.cord9:
                    if (listcheck.contains(R.id.cord9)) {
                        return;
                    }
                    listcheck.add(R.id.cord9);
                    showcord(8);
                    cord9.setAlpha(255);
                    break;
                case R.id.cord10:
                    if (listcheck.contains(R.id.cord10)) {
                        return;
                    }
                    listcheck.add(R.id.cord10);
                    showcord(9);
                    cord10.setAlpha(255);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Reveals the given slot in its view, then judges the guess. slot must be below ps.size(), or
     * ps.get throws.
     */
    public void showcord(int slot) {
        // Each level block writes ps.get(slot) into the view that listener mapped to that slot. At
        // level 1, slot 0 goes to cord2 because cord1 is not part of that deal.
        if (nandu == 1) {
            if (slot == 0) {
                cord2.setImageResource(ps.get(0));
            }
            if (slot == 1) {
                cord3.setImageResource(ps.get(1));
            }
            if (slot == 2) {
                cord4.setImageResource(ps.get(2));
            }
        }
        if (nandu == 2) {
            if (slot == 0) {
                cord1.setImageResource(ps.get(0));
            }
            if (slot == 1) {
                cord2.setImageResource(ps.get(1));
            }
            if (slot == 2) {
                cord3.setImageResource(ps.get(2));
            }
            if (slot == 3) {
                cord4.setImageResource(ps.get(3));
            }
            if (slot == 4) {
                cord5.setImageResource(ps.get(4));
            }
        }
        if (nandu == 3) {
            if (slot == 0) {
                cord1.setImageResource(ps.get(0));
            }
            if (slot == 1) {
                cord2.setImageResource(ps.get(1));
            }
            if (slot == 2) {
                cord3.setImageResource(ps.get(2));
            }
            if (slot == 3) {
                cord4.setImageResource(ps.get(3));
            }
            if (slot == 4) {
                cord5.setImageResource(ps.get(4));
            }
            if (slot == 5) {
                cord6.setImageResource(ps.get(5));
            }
            if (slot == 6) {
                cord7.setImageResource(ps.get(6));
            }
            if (slot == 7) {
                cord8.setImageResource(ps.get(7));
            }
            if (slot == 8) {
                cord9.setImageResource(ps.get(8));
            }
            if (slot == 9) {
                cord10.setImageResource(ps.get(9));
            }
        }
        // Both sides are drawable ids, so equal ints mean the tapped card shows the target face.
        boolean isWin = (checkcords == ps.get(slot));
        Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
        if (isWin) {
            toast.setText("Congratulations on your guess");
        } else {
            toast.setText("I'm sorry you guessed wrong");
        }
        toast.show();
        if (isWin) {
            // On a win, cishu counts only the misses before the winning tap, and that number is
            // what gets ranked.
            xianshiJieGuo();
        } else {
            // The miss is counted before the end test. After the first and second misses, 2 -
            // cishu is 1 and then 0, not below zero, so play continues. After the third miss it is
            // -1 and the result opens.
            cishu++;
            // three wrong guesses end the round
            if (2 - cishu < 0) {
                xianshiJieGuo();
            }

        }

    }

    /**
     * 弹窗显示结果
     */
    private void xianshiJieGuo() {
        // A record is stored only if this round has strictly fewer misses than the current
        // record. A loss with cishu 3 never beats the default 3. The field follows the stored
        // value, so later rounds in this activity compare against the new record.
        if (nandu == 1) {
            if (cishu < cishuNO1) {
                SharedPreferencesHelper.putInt(this, "CISHUNO1", cishu);
                cishuNO1 = cishu;
            }
        }
        if (nandu == 2) {
            if (cishu < cishuNO2) {
                SharedPreferencesHelper.putInt(this, "CISHUNO2", cishu);
                cishuNO2 = cishu;
            }
        }
        if (nandu == 3) {
            if (cishu < cishuNO3) {
                SharedPreferencesHelper.putInt(this, "CISHUNO3", cishu);
                cishuNO3 = cishu;
            }
        }

        // All three stars go back to the unlit image first, because a retry reuses the same views.
        xing1.setImageResource(R.drawable.lose_bai);
        xing2.setImageResource(R.drawable.lose_bai);
        xing3.setImageResource(R.drawable.lose_bai);
        // fewer misses light up more stars; cases fall through on purpose
        switch (cishu) {
            // Example: a win after one miss enters at case 1 and lights xing2, then xing1, for two
            // stars. A win with no misses lights all three.
            case 0:
                xing3.setImageResource(R.drawable.suc_ying);
            case 1:
                xing2.setImageResource(R.drawable.suc_ying);
            case 2:
                xing1.setImageResource(R.drawable.suc_ying);
                break;
            // cishu of 3 or more lands here and leaves every star unlit.
            default:
                break;
        }
        // The panel stays shown until the retry text hides it.
        finishTanchuan.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a round: runs the deal animation, restores full alpha, turns every card face down,
     * then builds ps and draws the target. setCheckcord depends on the checknum drawn here, so it
     * must run last.
     */
    public void randomcord() {
        fapaanim();
        setalphaall(255);

        cord1.setImageResource(R.drawable.cord_back);
        cord2.setImageResource(R.drawable.cord_back);
        cord3.setImageResource(R.drawable.cord_back);
        cord4.setImageResource(R.drawable.cord_back);
        cord5.setImageResource(R.drawable.cord_back);
        cord6.setImageResource(R.drawable.cord_back);
        cord7.setImageResource(R.drawable.cord_back);
        cord8.setImageResource(R.drawable.cord_back);
        cord9.setImageResource(R.drawable.cord_back);
        cord10.setImageResource(R.drawable.cord_back);
        bg = cord2.getDrawable();
        // Each deal gets a new list, so the duplicate check below starts empty.
        ps = new ArrayList<>();
        if (nandu == 1) {
            // checknum is drawn in the deck's own range, 0 to 2 here. setCheckcord maps it to the
            // face that pks holds at that index, so the target is always among the dealt cards.
            checknum = new Random().nextInt(3);
            // Random indexes are drawn until every deck face has been added once, and contains
            // skips repeats. ps therefore ends up as a random order of all of pks. This takes
            // about 5.5 draws on average for three faces and about 29 for ten.
            while (true) {
                int random = new Random().nextInt(3);
                if (!ps.contains(pks[random])) {
                    ps.add(pks[random]);
                }
                if (ps.size() >= 3) {
                    break;
                }
            }
        }
        if (nandu == 2) {
            checknum = new Random().nextInt(5);
            while (true) {
                int random = new Random().nextInt(5);
                if (!ps.contains(pks[random])) {
                    ps.add(pks[random]);
                }
                if (ps.size() >= 5) {
                    break;
                }
            }
        }
        if (nandu == 3) {
            checknum = new Random().nextInt(10);
            while (true) {
                int random = new Random().nextInt(10);
                if (!ps.contains(pks[random])) {
                    ps.add(pks[random]);
                }
                if (ps.size() >= 10) {
                    break;
                }
            }
        }
        setCheckcord();
    }

    /**
     * Shows the card views that the level uses: cord2 to cord4 at level 1, cord1 to cord5 at level
     * 2, and all ten at level 3. It only sets VISIBLE, so views outside the level keep the
     * visibility the layout gives them.
     */
    private void visiAllPoker() {
        if (nandu == 1) {
            cord2.setVisibility(View.VISIBLE);
            cord3.setVisibility(View.VISIBLE);
            cord4.setVisibility(View.VISIBLE);
        }
        if (nandu == 2) {
            cord1.setVisibility(View.VISIBLE);
            cord2.setVisibility(View.VISIBLE);
            cord3.setVisibility(View.VISIBLE);
            cord4.setVisibility(View.VISIBLE);
            cord5.setVisibility(View.VISIBLE);
        }
        if (nandu == 3) {
            cord1.setVisibility(View.VISIBLE);
            cord2.setVisibility(View.VISIBLE);
            cord3.setVisibility(View.VISIBLE);
            cord4.setVisibility(View.VISIBLE);
            cord5.setVisibility(View.VISIBLE);
            cord6.setVisibility(View.VISIBLE);
            cord7.setVisibility(View.VISIBLE);
            cord8.setVisibility(View.VISIBLE);
            cord9.setVisibility(View.VISIBLE);
            cord10.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamehappy);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // A missing extra means level 1.
        nandu = getIntent().getIntExtra("NANDU", 1);
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // A level with no saved record reads as 3. The first round won with at most two misses
        // therefore becomes that level's record.
        cishuNO1 = SharedPreferencesHelper.getInt(this, "CISHUNO1", 3);
        cishuNO2 = SharedPreferencesHelper.getInt(this, "CISHUNO2", 3);
        cishuNO3 = SharedPreferencesHelper.getInt(this, "CISHUNO3", 3);
        // Built once and shared by every animator in fapaanim, so each dealt card grows from zero
        // to full size on both axes. fapaanim needs these to exist first.
        scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f,
                1f);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        cord1.setOnClickListener(listener);
        cord2.setOnClickListener(listener);
        cord3.setOnClickListener(listener);
        cord4.setOnClickListener(listener);
        cord5.setOnClickListener(listener);
        cord6.setOnClickListener(listener);
        cord7.setOnClickListener(listener);
        cord8.setOnClickListener(listener);
        cord9.setOnClickListener(listener);
        cord10.setOnClickListener(listener);
        // Retry resets the miss count and the tapped list before randomcord, so the new round
        // starts with no misses and every card can be tapped. The start button stays hidden and
        // the cards stay visible, so visiAllPoker is not called again.
        tryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cishu = 0;
                listcheck.clear();
                randomcord();
                finishTanchuan.setVisibility(View.GONE);
            }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The deck holds exactly as many faces as the level deals, in the order setCheckcord
        // numbers them. randomcord reads pks only later, when the start button is tapped.
        if (nandu == 1) {
            pks = new int[]{R.drawable.cord01, R.drawable.cord02,
                    R.drawable.cord03};
        }
        if (nandu == 2) {
            pks = new int[]{R.drawable.cord01, R.drawable.cord02,
                    R.drawable.cord03, R.drawable.cord04,
                    R.drawable.cord05};
        }
        if (nandu == 3) {
            pks = new int[]{R.drawable.cord01, R.drawable.cord02,
                    R.drawable.cord03, R.drawable.cord04,
                    R.drawable.cord05, R.drawable.cord06,
                    R.drawable.cord07, R.drawable.cord08,
                    R.drawable.cord09, R.drawable.cord10};
        }
        // nextInt(5) yields 0 to 4, one case for each avatar image, so the default branch is never
        // reached.
        int headnum = new Random().nextInt(5);
        switch (headnum) {
            case 0:
                touxiang.setImageResource(R.drawable.number1);
                break;
            case 1:
                touxiang.setImageResource(R.drawable.number2);
                break;
            case 2:
                touxiang.setImageResource(R.drawable.number3);
                break;
            case 3:
                touxiang.setImageResource(R.drawable.number4);
                break;
            case 4:
                touxiang.setImageResource(R.drawable.number5);
                break;
            default:
                break;
        }
    }

    /**
     * Applies one alpha value, 0 to 255, to all ten card views at every level, including views the
     * level does not show.
     */
    private void setalphaall(int alpha) {
        cord1.setAlpha(alpha);
        cord2.setAlpha(alpha);
        cord3.setAlpha(alpha);
        cord4.setAlpha(alpha);
        cord5.setAlpha(alpha);
        cord6.setAlpha(alpha);
        cord7.setAlpha(alpha);
        cord8.setAlpha(alpha);
        cord9.setAlpha(alpha);
        cord10.setAlpha(alpha);
    }

    /**
     * Maps checknum k to the k-th face (counting from zero) in the order the decks are built in
     * onCreate. It shows that face in checkcord and keeps its id for showcord. A checknum outside
     * 0 to 9 leaves both unchanged.
     */
    private void setCheckcord() {
        switch (checknum) {
            case 0:
                checkcord.setImageResource(R.drawable.cord01);
                checkcords = R.drawable.cord01;
                break;
            case 1:
                checkcord.setImageResource(R.drawable.cord02);
                checkcords = R.drawable.cord02;
                break;
            case 2:
                checkcord.setImageResource(R.drawable.cord03);
                checkcords = R.drawable.cord03;
                break;
            case 3:
                checkcord.setImageResource(R.drawable.cord04);
                checkcords = R.drawable.cord04;
                break;
            case 4:
                checkcord.setImageResource(R.drawable.cord05);
                checkcords = R.drawable.cord05;
                break;
            case 5:
                checkcord.setImageResource(R.drawable.cord06);
                checkcords = R.drawable.cord06;
                break;
            case 6:
                checkcord.setImageResource(R.drawable.cord07);
                checkcords = R.drawable.cord07;
                break;
            case 7:
                checkcord.setImageResource(R.drawable.cord08);
                checkcords = R.drawable.cord08;
                break;
            case 8:
                checkcord.setImageResource(R.drawable.cord09);
                checkcords = R.drawable.cord09;
                break;
            case 9:
                checkcord.setImageResource(R.drawable.cord10);
                checkcords = R.drawable.cord10;
                break;
            default:
                break;
        }
    }

    PropertyValuesHolder scaleX;
    PropertyValuesHolder scaleY;

    /**
     * Scales each dealt card from 0 to 1 over 800 ms, with staggered starts so the cards appear
     * one after another. after(delay) holds an animation back by that many milliseconds from the
     * start of the set. At level 1 the cards start at 0, 200 and 400 ms, and the last one finishes
     * at 1200 ms.
     */
    private void fapaanim() {
        if (nandu == 1) {

            ObjectAnimator o1 = ObjectAnimator.ofPropertyValuesHolder(cord2, scaleX, scaleY);
            o1.setDuration(800);
            ObjectAnimator o2 = ObjectAnimator.ofPropertyValuesHolder(cord3, scaleX, scaleY);
            o2.setDuration(800);
            ObjectAnimator o3 = ObjectAnimator.ofPropertyValuesHolder(cord4, scaleX, scaleY);
            o3.setDuration(800);
            AnimatorSet set = new AnimatorSet();
            set.play(o1);
            set.play(o2).after(200);
            set.play(o3).after(400);
            set.start();
        }
        // Level 2 uses steps of 150 ms, so cord5 starts at 600 ms and the deal ends at 1400 ms.
        if (nandu == 2) {

            ObjectAnimator o1 = ObjectAnimator.ofPropertyValuesHolder(cord1, scaleX, scaleY);
            o1.setDuration(800);
            ObjectAnimator o2 = ObjectAnimator.ofPropertyValuesHolder(cord2, scaleX, scaleY);
            o2.setDuration(800);
            ObjectAnimator o3 = ObjectAnimator.ofPropertyValuesHolder(cord3, scaleX, scaleY);
            o3.setDuration(800);
            ObjectAnimator o4 = ObjectAnimator.ofPropertyValuesHolder(cord4, scaleX, scaleY);
            o4.setDuration(800);
            ObjectAnimator o5 = ObjectAnimator.ofPropertyValuesHolder(cord5, scaleX, scaleY);
            o5.setDuration(800);
            AnimatorSet set = new AnimatorSet();
            set.play(o1);
            set.play(o2).after(150);
            set.play(o3).after(300);
            set.play(o4).after(450);
            set.play(o5).after(600);
            set.start();
        }
        // The steps are 150 ms up to cord7 at 900 ms and then 100 ms, so cord10 starts at 1200 ms
        // and the deal ends at 2000 ms.
        if (nandu == 3) {
            ObjectAnimator o1 = ObjectAnimator.ofPropertyValuesHolder(cord1, scaleX, scaleY);
            o1.setDuration(800);
            ObjectAnimator o2 = ObjectAnimator.ofPropertyValuesHolder(cord2, scaleX, scaleY);
            o2.setDuration(800);
            ObjectAnimator o3 = ObjectAnimator.ofPropertyValuesHolder(cord3, scaleX, scaleY);
            o3.setDuration(800);
            ObjectAnimator o4 = ObjectAnimator.ofPropertyValuesHolder(cord4, scaleX, scaleY);
            o4.setDuration(800);
            ObjectAnimator o5 = ObjectAnimator.ofPropertyValuesHolder(cord5, scaleX, scaleY);
            o5.setDuration(800);
            ObjectAnimator o6 = ObjectAnimator.ofPropertyValuesHolder(cord6, scaleX, scaleY);
            o6.setDuration(800);
            ObjectAnimator o7 = ObjectAnimator.ofPropertyValuesHolder(cord7, scaleX, scaleY);
            o7.setDuration(800);
            ObjectAnimator o8 = ObjectAnimator.ofPropertyValuesHolder(cord8, scaleX, scaleY);
            o8.setDuration(800);
            ObjectAnimator o9 = ObjectAnimator.ofPropertyValuesHolder(cord9, scaleX, scaleY);
            o9.setDuration(800);
            ObjectAnimator o10 = ObjectAnimator.ofPropertyValuesHolder(cord10, scaleX, scaleY);
            o10.setDuration(800);
            AnimatorSet set = new AnimatorSet();
            set.play(o1);
            set.play(o2).after(150);
            set.play(o3).after(300);
            set.play(o4).after(450);
            set.play(o5).after(600);
            set.play(o6).after(750);
            set.play(o7).after(900);
            set.play(o8).after(1000);
            set.play(o9).after(1100);
            set.play(o10).after(1200);
            set.start();
        }

    }

    /**
     * Called through the debounced listeners that the binder installs. Start hides its own button,
     * shows the level's cards and then deals, so the deal animation plays on views that are
     * already visible. Back closes the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gamego:
                gameGo.setVisibility(View.GONE);
                visiAllPoker();
                randomcord();
                break;
            case R.id.gameback:
                finish();
                break;
        }
    }
}
