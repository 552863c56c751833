/*
 * Wires a FilterPackagesActivity to its layout through ButterKnife. The constructor finds the
 * title, both date labels, thirteen check boxes and the back and done buttons under the root view,
 * and assigns the activity's fields. It routes clicks to the click handlers and every check change
 * to onCheckAll. The check boxes are then looked up again to form mCheckBoxes in id order, and the
 * two package status arrays are loaded, so the list and both arrays share indices. unbind undoes
 * all of this once, and a second call throws.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class FilterPackagesActivity_ViewBinding<T extends FilterPackagesActivity> implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here to reject a repeat call.
   */
  protected T target;

  /**
   * This field and the view fields below keep a view only so unbind can remove the listener set on
   * it.
   */
  private View textToView;

  private View textFromView;

  private View check1View;

  private View check2View;

  private View check3View;

  private View check4View;

  private View check5View;

  private View check6View;

  private View check7View;

  private View check8View;

  private View check9View;

  private View check10View;

  private View check11View;

  private View check12View;

  private View check13View;

  private View navMenuBackView;

  private View navMenuDoneView;

  /**
   * Runs inside ButterKnife.bind in onCreate, after setContentView, so every id below must already
   * exist in the layout. A missing id or a view of the wrong type throws IllegalStateException
   * with the quoted description in its message.
   */
  public FilterPackagesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    // A single lookup gives both the mTextTo field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.text_to, "field 'mTextTo' and method 'onClickTextTo'");
    target.mTextTo = Utils.castView(view, R.id.text_to, "field 'mTextTo'", TextView.class);
    textToView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls onClickTextTo once and opens a single date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_from, "field 'mTextFrom' and method 'onClickTextFrom'");
    target.mTextFrom = Utils.castView(view, R.id.text_from, "field 'mTextFrom'", TextView.class);
    textFromView = view;
    // The from label is wired the same way; onClickTextFrom sets pickingFrom to true before its
    // picker opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextFrom();
      }
    });
    // Box 1 shares the handler with the other boxes; onCheckAll tells it apart by comparing the
    // view id with R.id.check_1.
    view = Utils.findRequiredView(source, R.id.check_1, "method 'onCheckAll'");
    // The cast to CompoundButton on the next line throws ClassCastException if another widget type
    // sits under this id.
    check1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    // Boxes 2 to 13 all report to onCheckAll, whose else branch works out box 1's state from
    // theirs.
    view = Utils.findRequiredView(source, R.id.check_2, "method 'onCheckAll'");
    check2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_3, "method 'onCheckAll'");
    check3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_4, "method 'onCheckAll'");
    check4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_5, "method 'onCheckAll'");
    check5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_6, "method 'onCheckAll'");
    check6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_7, "method 'onCheckAll'");
    check7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    // check_8 ends up at index 7 of mCheckBoxes, so it shows mStatuses[7] and, when ticked, posts
    // mStatusesIds[7].
    view = Utils.findRequiredView(source, R.id.check_8, "method 'onCheckAll'");
    check8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_9, "method 'onCheckAll'");
    check9View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_10, "method 'onCheckAll'");
    check10View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_11, "method 'onCheckAll'");
    check11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_12, "method 'onCheckAll'");
    check12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    // This last box is index 12; onCheckAll checks box 1 only when its scan reaches this index
    // without finding a clear box.
    view = Utils.findRequiredView(source, R.id.check_13, "method 'onCheckAll'");
    check13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    navMenuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuBack();
      }
    });
    // A click on nav_menu_done calls onClickNavMenuAdd, which posts the filter event and closes
    // the activity.
    view = Utils.findRequiredView(source, R.id.nav_menu_done, "method 'onClickNavMenuAdd'");
    navMenuDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuAdd();
      }
    });
    // The same views are fetched again as CheckBox, in id order check_1 to check_13. onCreate,
    // onCheckAll, onClickNavMenuAdd and restoreFilter all rely on this order as the index.
    target.mCheckBoxes = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.check_1, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_2, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_3, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_4, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_5, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_6, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_7, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_8, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_9, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_10, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_11, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_12, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_13, "field 'mCheckBoxes'", CheckBox.class));

    // The arrays come from the root view's resources and must each hold at least thirteen items,
    // because onCreate indexes them by list position.
    Resources res = source.getResources();
    target.mStatuses = res.getStringArray(R.array.package_status);
    target.mStatusesIds = res.getIntArray(R.array.package_status_ids);
  }

  /**
   * Nulls the view fields and removes every listener. mStatuses and mStatusesIds stay set because
   * they hold no views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, before the already cleared view fields would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextTo = null;
    target.mTextFrom = null;
    // After this the activity's view fields are null, so onCheckAll, setTitle and the date setters
    // must not run once unbind has been called.
    target.mCheckBoxes = null;

    // Each listener is removed before its field is nulled, because the field is this object's only
    // reference to that view.
    textToView.setOnClickListener(null);
    textToView = null;
    textFromView.setOnClickListener(null);
    textFromView = null;
    ((CompoundButton) check1View).setOnCheckedChangeListener(null);
    // Check boxes are detached through the same CompoundButton cast that was used to attach their
    // listeners.
    check1View = null;
    ((CompoundButton) check2View).setOnCheckedChangeListener(null);
    check2View = null;
    ((CompoundButton) check3View).setOnCheckedChangeListener(null);
    check3View = null;
    ((CompoundButton) check4View).setOnCheckedChangeListener(null);
    check4View = null;
    ((CompoundButton) check5View).setOnCheckedChangeListener(null);
    check5View = null;
    ((CompoundButton) check6View).setOnCheckedChangeListener(null);
    check6View = null;
    ((CompoundButton) check7View).setOnCheckedChangeListener(null);
    check7View = null;
    ((CompoundButton) check8View).setOnCheckedChangeListener(null);
    check8View = null;
    ((CompoundButton) check9View).setOnCheckedChangeListener(null);
    check9View = null;
    ((CompoundButton) check10View).setOnCheckedChangeListener(null);
    check10View = null;
    ((CompoundButton) check11View).setOnCheckedChangeListener(null);
    check11View = null;
    ((CompoundButton) check12View).setOnCheckedChangeListener(null);
    check12View = null;
    ((CompoundButton) check13View).setOnCheckedChangeListener(null);
    check13View = null;
    // Clearing the back and done click listeners ends the wiring; after this no view reaches the
    // activity through this object.
    navMenuBackView.setOnClickListener(null);
    navMenuBackView = null;
    navMenuDoneView.setOnClickListener(null);
    navMenuDoneView = null;

    // This is cleared last, so the guard above trips only after the whole teardown has finished.
    this.target = null;
  }
}
