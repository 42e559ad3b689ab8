/*
 * ButterKnife binder for the menu screen that finds eight views and stores each one in the
 * matching activity field. It gives every one of them a debouncing click listener that forwards to
 * the single onViewClicked handler, which picks the action by view id. Bind must run after the
 * layout is set. Unbind clears all eight fields again.
 */
package com.evvetor.puke.fuzia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MangerMenuActivity$$ViewBinder<T extends MangerMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and this description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.nandu1, "field 'nandu1' and method 'onViewClicked'");
    target.nandu1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts a single
    // activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so the activity tells the
        // buttons apart by their id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.nandu2, "field 'nandu2' and method 'onViewClicked'");
    target.nandu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.nandu3, "field 'nandu3' and method 'onViewClicked'");
    target.nandu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tongzhi, "field 'tongzhi' and method 'onViewClicked'");
    target.tongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.feedbak, "field 'feedbak' and method 'onViewClicked'");
    target.feedbak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen' and method 'onViewClicked'");
    target.jifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Unbind undoes only the field assignments; the click listeners stay attached to the views.
    target.nandu1 = null;
    target.nandu2 = null;
    target.nandu3 = null;
    target.back = null;
    target.share = null;
    target.tongzhi = null;
    target.feedbak = null;
    target.jifen = null;
  }
}
