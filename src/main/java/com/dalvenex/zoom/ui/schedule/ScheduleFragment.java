/*
 * Screen for booking a pick-up. It collects a date, an address, an instruction text and a partners
 * list into fields, shows each in a FieldView, and on confirmation passes all four to
 * SchedulePresenter.submitSchedule. Values arrive from the date picker, from
 * presenter.showSchedule, and from other screens through event-bus subscriptions made in
 * onBecameVisible and composed with bindUntilDestroyView. Fields left unset are passed as null,
 * and the presenter reports back through showLoading, showSuccess and showError.
 */
package com.dalvenex.zoom.ui.schedule;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.Remark;
import com.dalvenex.zoom.ui.base.BasePresenter;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.VisibilityAwareFragment;
import com.dalvenex.zoom.ui.modal.BookingSuccessDialog;
import com.dalvenex.zoom.ui.modal.SelectActivity;
import com.dalvenex.zoom.ui.modal.state.AddressSelectedEvent;
import com.dalvenex.zoom.ui.modal.state.RemarkListHolder;
import com.dalvenex.zoom.ui.modal.state.TextHolder;
import com.dalvenex.zoom.ui.view.FieldView;
import com.dalvenex.zoom.ui.view.ShopeeFieldView;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragment extends VisibilityAwareFragment implements
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, ScheduleView {

    @BindView(R.id.field_address)
    FieldView mFieldAddress;
    @BindView(R.id.field_date)
    FieldView mFieldDate;
    @BindView(R.id.field_instruction)
    FieldView mFieldInstruction;
    @BindView(R.id.field_shopee)
    ShopeeFieldView mFieldShopee;

    @Inject SchedulePresenter presenter;
    @Inject RxBusWrapper eventBus;

    /**
     * These are the values submitted on confirm. Each stays null until its picker, screen or
     * showSchedule sets it, and onClearShopee resets partners to null.
     */
    Date date;
    UserAddress address;
    String instruction;
    List<Remark> partners;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected MvpView getMvpView() {
        return getScheduleView();
    }

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    protected SchedulePresenter getPresenter() {
        return presenter;
    }

    protected ScheduleView getScheduleView() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // The left action clears the partners, and the right one opens the partner editor with
        // them.
        mFieldShopee.setLeftClickListener(ShopeeClearClickListener.create(this));
        mFieldShopee.setRightClickListener(ShopeeEditClickListener.create(this));
    }

    static void onClearShopee(ScheduleFragment fragment, View view) {
        fragment.mFieldShopee.setValue(null);
        fragment.partners = null;
    }

    /**
     * Reopening with the stored list lets PartnerActivity start from the current partners instead
     * of a single blank row.
     */
    static void onEditShopee(ScheduleFragment fragment, View view) {
        if (fragment.partners != null) {
            fragment.startActivity(PartnerActivity.createIntentWithRemarks(fragment.getBaseActivity(), fragment.partners));
        } else {
            fragment.startActivity(PartnerActivity.createIntent(fragment.getBaseActivity()));
        }
    }

    @Override
    public void onBecameVisible() {
        // Each call asks the presenter to refresh and subscribes to the three event types anew.
        // Every subscription is composed with bindUntilDestroyView, which ties it to the
        // fragment's view.
        presenter.refresh();

        eventBus.observe(AddressSelectedEvent.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(AddressSelectedConsumer.create(this));
        eventBus.observe(TextHolder.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(InstructionEnteredConsumer.create(this));
        eventBus.observe(RemarkListHolder.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(PartnersSelectedConsumer.create(this));
    }

    /**
     * The stored UserAddress is what gets submitted; the field only shows its display text.
     */
    static void onAddressSelected(ScheduleFragment fragment, AddressSelectedEvent holder) {
        fragment.address = holder.getItem();
        fragment.mFieldAddress.setValue(fragment.address.getDisplayAddress());
    }

    static void onInstructionEntered(ScheduleFragment fragment, TextHolder holder) {
        fragment.instruction = holder.getText();
        fragment.mFieldInstruction.setValue(holder.getText());
    }

    static void onPartnersSelected(ScheduleFragment fragment, RemarkListHolder holder) {
        fragment.partners = holder.getItems();
        // The field shows a fixed label rather than the names, so its text does not reveal how
        // many partners were chosen.
        fragment.mFieldShopee.setValue("SHOPEE");
    }

    @OnClick(R.id.field_date)
    public void onClickFieldDate() {
        // The picker opens on today's date; Calendar months are zero-based, and onDateSet receives
        // that same numbering as monthOfYear.
        Calendar calendar = Calendar.getInstance();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePicker = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setThemeDark(true);
        datePicker.setAccentColor(android.support.v4.content.ContextCompat.getColor(getBaseActivity(), R.color.primary));
        datePicker.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2);
        datePicker.show(getBaseActivity().getFragmentManager(), "DATE_PICKER");
    }

    @OnClick(R.id.field_address)
    public void onClickFieldAddress() {
        Intent intent = SelectActivity.createIntentForMode(getBaseActivity(), 2);
        startActivity(intent);
    }

    @OnClick(R.id.field_instruction)
    public void onClickFieldInstruction() {
        // Passing the stored text lets the editor start from it; on Done the text comes back
        // through TextHolder.TYPE and replaces instruction.
        if (instruction != null) {
            startActivity(InstructionsActivity.createIntentWithValue(getBaseActivity(), instruction));
        } else {
            startActivity(InstructionsActivity.createIntent(getBaseActivity()));
        }
    }

    @OnClick(R.id.nav_menu_confirm)
    public void onClickNavMenuConfirm() {
        // The prompt quotes the field's displayed text, not the stored UserAddress.
        setDialog(createDialogBuilderWithClose()
                .title("CONFIRM PICKUP")
                .content(String.format("Would you like to confirm pick-up at %s?", mFieldAddress.getValue()))
                .positiveText("CONFIRM")
                .onPositive(ScheduleDialogCallback.create(this))
                .negativeText("CANCEL")
                .show());
    }

    // Confirm button of the pick-up dialog: submits the collected schedule.
    static void onConfirmSchedule(ScheduleFragment fragment, com.afollestad.materialdialogs.MaterialDialog dialog,
            com.afollestad.materialdialogs.DialogAction which) {
        // Any of the four may be null if the user never set it, and they are passed to the
        // presenter unchecked.
        fragment.presenter.submitSchedule(fragment.date, fragment.address, fragment.instruction, fragment.partners);
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Both the stored Date and the field text are updated, so confirm and showSuccess stay in
        // step.
        date = DateFormatter.toDate(year, monthOfYear, dayOfMonth);
        mFieldDate.setValue(DateFormatter.format(date, "MMMM d, yyyy"));
    }

    @Override
    public void showSchedule(Date date, UserAddress address2) {
        // A null from the presenter leaves the current value in place, while a non-null one
        // overwrites even a value the user chose.
        if (date != null) {
            this.date = date;
            mFieldDate.setValue(DateFormatter.format(date,"MMMM d, yyyy"));
        }

        if (address2 != null) {
            address = address2;
            mFieldAddress.setValue(address.getDisplayAddress());
        }
    }

    @Override
    public void showLoading() {
        // Non-cancelable, so the user cannot dismiss it while the submission runs.
        setDialog(createNonCancelableDialogBuilder()
                .title("Scheduling")
                .content("Please wait...")
                .show());
    }

    @Override
    public void showSuccess(String message) {
        // The dialog shows the field texts as displayed, not the stored Date and UserAddress.
        String date = mFieldDate.getValue();
        String address = mFieldAddress.getValue();
        // message is not shown; the dialog gets only the date and address texts.
        new BookingSuccessDialog.Builder(getFragmentManager())
                .setDate(date)
                .setAddress(address)
                .show();
    }

    @Override
    public void showError(String message) {
        // The presenter's message goes into the dialog unchanged.
        setDialog(createDialogBuilderWithClose()
                .title("Schedule failed")
                .content(message)
                .show());
    }
}
