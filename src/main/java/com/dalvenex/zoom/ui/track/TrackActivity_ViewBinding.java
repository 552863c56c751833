/*
 * Butter Knife binding for TrackActivity: the constructor finds each required view in source by id
 * and stores it in the matching activity field. It also wires the back button to onClickBack
 * through a debouncing listener. unbind reverses all of this, nulls the fields and the listener,
 * and can run only once.
 */
package com.dalvenex.zoom.ui.track;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.AutoStateLayout;

public class TrackActivity_ViewBinding<T extends TrackActivity> implements Unbinder {
  protected T target;

  private View backButton;

  public TrackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickBack'");
    backButton = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has already handled,
    // so a double tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mNavTitle = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;
    target.mTextSearch = null;

    // Removing the listener drops the anonymous class that holds a reference to target.
    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
