/*
 * Assigns ShopeeFieldView's two icon buttons and centre text from the inflated layout by id, and
 * unbind clears them again. Each lookup fails if its id is missing or holds another type of view.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class ShopeeFieldView_ViewBinding<T extends ShopeeFieldView> implements Unbinder {
  protected T target;

  public ShopeeFieldView_ViewBinding(T target, View source) {
    this.target = target;

    target.mButtonLeft = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'mButtonLeft'", ImageButton.class);
    target.mButtonRight = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'mButtonRight'", ImageButton.class);
    target.mTextCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'mTextCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButtonLeft = null;
    target.mButtonRight = null;
    target.mTextCenter = null;

    this.target = null;
  }
}
