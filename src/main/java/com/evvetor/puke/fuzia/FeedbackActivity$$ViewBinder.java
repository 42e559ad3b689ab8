/*
 * ButterKnife binder that looks up the phone, content and submit views in the feedback layout and
 * assigns them to the activity's fields, then clears those fields on unbind.
 */
package com.evvetor.puke.fuzia;

import android.view.View;

import butterknife.ButterKnife;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the field in the error raised when the view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.phone, "field 'Phone'");
    target.Phone = finder.castView(view, R.id.phone, "field 'Phone'");
    view = finder.findRequiredView(source, R.id.content, "field 'Content'");
    target.Content = finder.castView(view, R.id.content, "field 'Content'");
    view = finder.findRequiredView(source, R.id.submit, "field 'Submit'");
    target.Submit = finder.castView(view, R.id.submit, "field 'Submit'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views so the activity no longer holds them.
    target.Phone = null;
    target.Content = null;
    target.Submit = null;
  }
}
