/*
 * Connects GameHappyActivity's view fields to the views of its inflated layout, and clears them
 * again. bind looks up twenty views by resource id, casts each one to its field's declared type
 * and stores it on the target. For the start and back buttons it also installs a click listener
 * that forwards to the activity's onViewClicked. unbind sets every field back to null. bind has to
 * run after the layout is set, because findRequiredView fails when an id is not in the view tree.
 */
package com.evvetor.puke.fuzia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder fill the fields of GameHappyActivity or of any subclass.
 * ButterKnife finds the class by the $$ViewBinder suffix on the activity's name.
 */
public class GameHappyActivity$$ViewBinder <T extends  GameHappyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.cord1 = finder.castView(
                finder.findRequiredView(source, R.id.cord1, "field 'cord1'"),
                R.id.cord1, "field 'cord1'");
        target.cord2 = finder.castView(
                finder.findRequiredView(source, R.id.cord2, "field 'cord2'"),
                R.id.cord2, "field 'cord2'");
        target.cord3 = finder.castView(
                finder.findRequiredView(source, R.id.cord3, "field 'cord3'"),
                R.id.cord3, "field 'cord3'");
        target.cord4 = finder.castView(
                finder.findRequiredView(source, R.id.cord4, "field 'cord4'"),
                R.id.cord4, "field 'cord4'");
        target.cord5 = finder.castView(
                finder.findRequiredView(source, R.id.cord5, "field 'cord5'"),
                R.id.cord5, "field 'cord5'");
        target.cord6 = finder.castView(
                finder.findRequiredView(source, R.id.cord6, "field 'cord6'"),
                R.id.cord6, "field 'cord6'");
        target.cord7 = finder.castView(
                finder.findRequiredView(source, R.id.cord7, "field 'cord7'"),
                R.id.cord7, "field 'cord7'");
        target.cord8 = finder.castView(
                finder.findRequiredView(source, R.id.cord8, "field 'cord8'"),
                R.id.cord8, "field 'cord8'");
        target.cord9 = finder.castView(
                finder.findRequiredView(source, R.id.cord9, "field 'cord9'"),
                R.id.cord9, "field 'cord9'");
        target.cord10 = finder.castView(
                finder.findRequiredView(source, R.id.cord10, "field 'cord10'"),
                R.id.cord10, "field 'cord10'");
        target.checkcord = finder.castView(
                finder.findRequiredView(source, R.id.checkcord,
                        "field 'checkcord'"), R.id.checkcord, "field 'checkcord'");
        target.xing1 = finder.castView(
                finder.findRequiredView(source, R.id.xing1, "field 'xing1'"),
                R.id.xing1, "field 'xing1'");
        target.xing2 = finder.castView(
                finder.findRequiredView(source, R.id.xing2, "field 'xing2'"),
                R.id.xing2, "field 'xing2'");
        target.xing3 = finder.castView(
                finder.findRequiredView(source, R.id.xing3, "field 'xing3'"),
                R.id.xing3, "field 'xing3'");
        target.tryTv = finder.castView(
                finder.findRequiredView(source, R.id.try_tv, "field 'tryTv'"),
                R.id.try_tv, "field 'tryTv'");
        target.backTv = finder.castView(
                finder.findRequiredView(source, R.id.back_tv, "field 'backTv'"),
                R.id.back_tv, "field 'backTv'");
        target.finishTanchuan = finder.castView(
                finder.findRequiredView(source, R.id.finish_tanchuan,
                        "field 'finishTanchuan'"), R.id.finish_tanchuan, "field 'finishTanchuan'");
        // One local is reused for both clickable views, because each lookup feeds both the field
        // assignment and the listener.
        View view;
        view = finder.findRequiredView(source, R.id.gamego, "field 'gameGo' and method 'onViewClicked'");
        target.gameGo = finder.castView(view, R.id.gamego, "field 'gameGo'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the runnable it posts. A fast double tap on the start button therefore deals
        // only once. Both listeners call the same onViewClicked, which tells the two views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.gameback, "field 'gameback' and method 'onViewClicked'");
        target.gameback = finder.castView(view, R.id.gameback, "field 'gameback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // touxiang gets no listener; onCreate picks its image.
        target.touxiang = finder.castView(
                finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'"),
                R.id.touxiang, "field 'touxiang'");
    }

    @Override
    public void unbind(T target) {
        target.cord1 = null;
        target.cord2 = null;
        target.cord3 = null;
        target.cord4 = null;
        target.cord5 = null;
        target.cord6 = null;
        target.cord7 = null;
        target.cord8 = null;
        target.cord9 = null;
        target.cord10 = null;
        target.checkcord = null;
        target.xing1 = null;
        target.xing2 = null;
        target.xing3 = null;
        target.tryTv = null;
        target.backTv = null;
        target.finishTanchuan = null;
        target.gameGo = null;
        target.gameback = null;
        target.touxiang = null;
    }
}
