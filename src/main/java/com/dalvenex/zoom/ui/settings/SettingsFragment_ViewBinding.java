/*
 * Binds SettingsFragment's view fields and click handlers to the inflated layout, and undoes that
 * in unbind. The constructor looks up each required view by id and assigns it to the fragment's
 * field. For clickable views it also installs a DebouncingOnClickListener that calls the matching
 * fragment method. Those clickable views are kept in private fields so unbind can remove their
 * listeners. unbind clears the fragment fields, detaches each listener and drops target, so a
 * second call throws IllegalStateException.
 */
package com.dalvenex.zoom.ui.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.ui.view.ProfileFieldView;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it already ran.
   */
  protected T target;

  /**
   * Each of the nine private view fields holds one click target from the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view2131689717;

  private View view2131689718;

  private View view2131689713;

  private View view2131689719;

  private View view2131689821;

  private View view2131689720;

  private View view2131689721;

  private View view2131689854;

  private View view2131689855;

  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // description names the field in that failure message.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mImageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'mImageProfile'", ImageView.class);
    target.mTextSenderId = Utils.findRequiredViewAsType(source, R.id.text_sender_id, "field 'mTextSenderId'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    // The four profile fields are both bound fields and click targets. Each is found once as a
    // plain View, cast for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.field_contact, "field 'mFieldContact' and method 'onClickFieldContact'");
    target.mFieldContact = Utils.castView(view, R.id.field_contact, "field 'mFieldContact'", ProfileFieldView.class);
    view2131689717 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap normally
    // reaches onClickFieldContact only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.field_email, "field 'mFieldEmail' and method 'onClickFieldEmail'");
    target.mFieldEmail = Utils.castView(view, R.id.field_email, "field 'mFieldEmail'", ProfileFieldView.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.field_address, "field 'mFieldAddress' and method 'onClickFieldAddress'");
    target.mFieldAddress = Utils.castView(view, R.id.field_address, "field 'mFieldAddress'", ProfileFieldView.class);
    view2131689713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.field_bank, "field 'mFieldBank' and method 'onClickFieldBank'");
    target.mFieldBank = Utils.castView(view, R.id.field_bank, "field 'mFieldBank'", ProfileFieldView.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldBank();
      }
    });
    // The last five views are click targets only; no fragment field receives them, so the private
    // field holds the only reference kept here.
    view = Utils.findRequiredView(source, R.id.nav_menu_logout, "method 'onClickNavMenuLogout'");
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.field_about, "method 'onClickFieldAbout'");
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.field_help, "method 'onClickFieldHelp'");
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFieldHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_profile, "method 'onClickUpdateProfile'");
    view2131689854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reset_password, "method 'onClickResetPassword'");
    view2131689855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the views; any later use of these fields in the fragment
    // finds null.
    target.mStateLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mImageProfile = null;
    target.mTextSenderId = null;
    target.mTextName = null;
    target.mTextType = null;
    target.mFieldContact = null;
    target.mFieldEmail = null;
    target.mFieldAddress = null;
    target.mFieldBank = null;

    // Each listener is removed before its field is cleared, because the listeners refer to target
    // and would otherwise keep the fragment reachable from the views.
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689713.setOnClickListener(null);
    view2131689713 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689854.setOnClickListener(null);
    view2131689854 = null;
    view2131689855.setOnClickListener(null);
    view2131689855 = null;

    // Cleared last, so the null check at the top of unbind marks this binding as used.
    this.target = null;
  }
}
