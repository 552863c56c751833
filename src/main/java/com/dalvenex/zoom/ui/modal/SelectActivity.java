package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikepenz.a.a.b_2;
import com.mikepenz.a.b.a.a_2;
import com.mikepenz.a.h;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.modal.event.AddressAddedEvent;
import com.dalvenex.zoom.ui.modal.event.AddressSelectedEvent;
import com.dalvenex.zoom.ui.modal.event.AddressUpdatedEvent;
import com.dalvenex.zoom.ui.modal.event.BankAddedEvent;
import com.dalvenex.zoom.ui.modal.event.BankSelectedEvent;
import com.dalvenex.zoom.ui.modal.event.BankUpdatedEvent;
import com.dalvenex.zoom.ui.modal.event.EmailAddedEvent;
import com.dalvenex.zoom.ui.modal.event.EmailSelectedEvent;
import com.dalvenex.zoom.ui.modal.event.EmailUpdatedEvent;
import com.dalvenex.zoom.ui.modal.event.MobileAddedEvent;
import com.dalvenex.zoom.ui.modal.event.MobileSelectedEvent;
import com.dalvenex.zoom.ui.modal.event.MobileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.item.AddressItem;
import com.dalvenex.zoom.ui.modal.item.BankItem;
import com.dalvenex.zoom.ui.modal.item.EmailItem;
import com.dalvenex.zoom.ui.modal.item.MobileItem;
import com.dalvenex.zoom.ui.modal.item.SelectGuideItem;
import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Lets the user pick an email, mobile, address or bank account, depending on the mode extra.
 * Tapping an entry posts the matching selected event on the bus and closes the screen.
 */
public class SelectActivity extends MvpActivity<AddressModalView, AddressPresenter> implements AddressModalView {

    public static final String ARG_MODE = "MODE";
    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.state_layout) AutoStateLayout mStateLayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @Inject AddressPresenter presenter;
    @Inject RxBusWrapper dataStore;

    // 0: email, 1: contact number, 2: address, 3: bank
    int mode;

    private b_2<h> headerAdapter = new b_2<>();
    a_2<h> selectAdapter = new a_2<>();


    public static Intent createIntent(Context context) {
        return new Intent(context, SelectActivity.class);
    }

    /**
     * The mode must be 0 to 3, matching the field comment. Any other value leaves the default
     * title, loads nothing and makes the add button do nothing.
     */
    public static Intent createIntentForMode(Context context, int mode) {
        Intent intent = createIntent(context);
        intent.putExtra(ARG_MODE, mode);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected AddressModalView getView() {
        return this;
    }

    @Override
    protected AddressPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // The mode defaults to 0 (email) when the extra is absent.
        mode = getIntent().getIntExtra(ARG_MODE, 0);

        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        switch (mode) {
            case 0:
                setTitle(R.string.title_select_email);
                break;
            case 1:
                setTitle(R.string.title_select_contact);
                break;
            case 2:
                setTitle(R.string.title_select_address);
                break;
            case 3:
                setTitle(R.string.title_select_bank);
                break;
        }

        // The state layout's refresh and pull-to-refresh both reload the list for the current mode
        // through the same switch.
        mStateLayout.setRefreshListener(() -> {
            switch (mode) {
                case 0:
                    presenter.loadEmails();
                    break;
                case 1:
                    presenter.loadMobiles();
                    break;
                case 2:
                    presenter.loadAddresses();
                    break;
                case 3:
                    presenter.loadBanks();
                    break;
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            switch (mode) {
                case 0:
                    presenter.loadEmails();
                    break;
                case 1:
                    presenter.loadMobiles();
                    break;
                case 2:
                    presenter.loadAddresses();
                    break;
                case 3:
                    presenter.loadBanks();
                    break;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.a(SpacingItemDecoration.builder()
                .margin(getResources().getDimensionPixelSize(R.dimen.item_margin))
                .spacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());
        // The guide item is added to headerAdapter, not to selectAdapter. Replacing or removing
        // items in selectAdapter leaves it in place.
        mRecyclerView.setAdapter(headerAdapter.a(selectAdapter));
        headerAdapter.a(new SelectGuideItem());
    }

    @Override
    protected void setupListeners() {
        // The list loads once here. After that, an added or updated event of the same kind
        // triggers a full reload. Deletions do not come through the bus; the show*Deleted
        // callbacks remove the item locally. bindToLifecycle ends each subscription with the
        // activity.
        switch (mode) {
            case 0:
                presenter.loadEmails();
                Observable.b(dataStore.observe(EmailAddedEvent.TYPE), dataStore.observe(EmailUpdatedEvent.TYPE))
                        .a(bindToLifecycle())
                        .b(event -> presenter.loadEmails());
                break;
            case 1:
                presenter.loadMobiles();
                Observable.b(dataStore.observe(MobileAddedEvent.TYPE), dataStore.observe(MobileUpdatedEvent.TYPE))
                        .a(bindToLifecycle())
                        .b(event -> presenter.loadMobiles());
                break;
            case 2:
                presenter.loadAddresses();
                Observable.b(dataStore.observe(AddressAddedEvent.TYPE), dataStore.observe(AddressUpdatedEvent.TYPE))
                        .a(bindToLifecycle())
                        .b(event -> presenter.loadAddresses());
                break;
            case 3:
                presenter.loadBanks();
                Observable.b(dataStore.observe(BankAddedEvent.TYPE), dataStore.observe(BankUpdatedEvent.TYPE))
                        .a(bindToLifecycle())
                        .b(event -> presenter.loadBanks());
                break;
        }
    }

    /**
     * Activity.setTitle(int) calls this overload, so titles set by resource id in setupViews also
     * reach the nav bar. mNavTitle must already be bound by then.
     */
    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        mNavTitle.setText(text);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        finish();
    }

    @OnClick(R.id.nav_menu_add)
    public void onClickNavMenuAdd() {
        // Emails and numbers are added in a dialog, and addresses and banks in their own activity.
        // The list here only picks up a new entry when the matching added event arrives.
        switch (mode) {
            case 0:
                AddEmailDialog.show(e());
                break;
            case 1:
                AddNumberDialog.show(e());
                break;
            case 2:
                startActivity(AddAddressActivity.createIntent(this));
                break;
            case 3:
                startActivity(AddBankActivity.createIntent(this));
                break;
        }
    }

    @Override
    public void showProgress() {
        if (!mSwipeRefreshLayout.b()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showAddresses(List<Address2> addresses) {
        // Each result callback stops the swipe indicator before switching to content, so a
        // pull-to-refresh never stays spinning over the new list.
        if (mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        rx.Observable.a(addresses)
                .d(address -> ((SelectItem) new AddressItem(address)
                        .a((view, adapter, item, position) -> {
                            dataStore.post(AddressSelectedEvent.TYPE,
                                    new AddressSelectedEvent((Address2) item.getModel()));
                            finish();
                            return true;
                        }))
                        .withActionListener(item -> setDialog(createDialogBuilder()
                                .a("Select action")
                                .a(new CharSequence[]{"Edit", "Delete"})
                                .a((dialog, view, position, text) -> {
                                    // The position is the index in the options array: 0 is Edit
                                    // and 1 is Delete.
                                    if (position == 0) {
                                        // Edits come back through AddressUpdatedEvent, which
                                        // reloads the whole list.
                                        startActivity(AddAddressActivity.createEditIntent(this,
                                                (Address2) item.getModel()));
                                    } else if (position == 1) {
                                        presenter.deleteAddress((Address2) item.getModel());
                                    }
                                })
                                .c())))
                .a(RxUtils.mapToItemList())
                .b(list -> {
                    selectAdapter.a(list);
                });
    }

    @Override
    public void showMobiles(List<Mobile> mobiles) {
        if (mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        rx.Observable.a(mobiles)
                .d(mobile -> ((SelectItem) new MobileItem(mobile)
                        .a((view, adapter, item, position) -> {
                            dataStore.post(MobileSelectedEvent.TYPE,
                                    new MobileSelectedEvent((Mobile) item.getModel()));
                            finish();
                            return true;
                        }))
                        .withActionListener(item -> setDialog(createDialogBuilder()
                                .a("Select action")
                                .a(new CharSequence[]{"Edit", "Delete"})
                                .a((dialog, view, position, text) -> {
                                    if (position == 0) {
                                        // Editing a mobile uses the dialog shown by add, not a
                                        // separate screen.
                                        AddNumberDialog.showEdit(e(), (Mobile) item.getModel());
                                    } else if (position == 1) {
                                        presenter.deleteMobile((Mobile) item.getModel());
                                    }
                                })
                                .c())))
                .a(RxUtils.mapToItemList())
                .b(list -> {
                    selectAdapter.a(list);
                });
    }

    @Override
    public void showEmails(List<Email> emails) {
        if (mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        rx.Observable.a(emails)
                .d(email -> ((SelectItem) new EmailItem(email)
                        .a((view, adapter, item, position) -> {
                            dataStore.post(EmailSelectedEvent.TYPE,
                                    new EmailSelectedEvent((Email) item.getModel()));
                            finish();
                            return true;
                        }))
                        .withActionListener(item -> setDialog(createDialogBuilder()
                                .a("Select action")
                                .a(new CharSequence[]{"Edit", "Delete"})
                                .a((dialog, view, position, text) -> {
                                    if (position == 0) {
                                        AddEmailDialog.showEdit(e(), (Email) item.getModel());
                                    } else if (position == 1) {
                                        presenter.deleteEmail((Email) item.getModel());
                                    }
                                })
                                .c())))
                .a(RxUtils.mapToItemList())
                .b(list -> {
                    selectAdapter.a(list);
                });
    }

    @Override
    public void showBanks(List<BankAccount> banks) {
        if (mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        rx.Observable.a(banks)
                .d(bank -> ((SelectItem) new BankItem(bank)
                        .a((view, adapter, item, position) -> {
                            dataStore.post(BankSelectedEvent.TYPE,
                                    new BankSelectedEvent((BankAccount) item.getModel()));
                            finish();
                            return true;
                        }))
                        .withActionListener(item -> setDialog(createDialogBuilder()
                                .a("Select action")
                                .a(new CharSequence[]{"Edit"})
                                .a((dialog, view, position, text) -> {
                                    if (position == 0) {
                                        com.d.a.e_2.a((Object) "Edit Bank");
                                        startActivity(AddBankActivity.createEditIntent(this,
                                                (BankAccount) item.getModel()));
                                    }
                                })
                                .c())))
                .a(RxUtils.mapToItemList())
                .b(list -> {
                    selectAdapter.a(list);
                });
    }

    @Override
    public void showMessage(String text) {
        // A load failure replaces the list with the error text in the state layout. Delete
        // failures go to showError instead.
        if (mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showErrorMessage(text);
    }

    @Override
    public void showDeleteProgress() {
        // Non-cancelable, so the user cannot dismiss it while the delete request is running.
        setDialog(createNonCancelableDialogBuilder()
                .a("Deleting")
                .b("Please wait...")
                .c());
    }

    @Override
    public void showAddressDeleted(Address2 address, String message) {
        // The item is removed only when the success dialog is closed. It is matched by id among
        // the AddressItem entries and removed by its current position, without reloading the list.
        // A failed lookup goes to the error handler with "Something went wrong."
        setDialog(createDialogBuilderWithClose()
                .a("Delete succeed")
                .b(message)
                .a(dialog -> Observable.a(selectAdapter.k())
                        .b(AddressItem.class)
                        .b(item -> item.getModel().getId() == address.getId())
                        .d()
                        .a(item -> {
                            int position = selectAdapter.b(item);
                            selectAdapter.s(position);
                        }, e -> com.d.a.e_2.a(e, "Something went wrong.")))
                .c());
    }

    @Override
    public void showMobileDeleted(Mobile mobile, String message) {
        // Same close-then-remove flow as for addresses, matching MobileItem entries by id.
        setDialog(createDialogBuilderWithClose()
                .a("Delete succeed")
                .b(message)
                .a(dialog -> Observable.a(selectAdapter.k())
                        .b(MobileItem.class)
                        .b(item -> item.getModel().getId() == mobile.getId())
                        .d()
                        .a(item -> {
                            int position = selectAdapter.b(item);
                            selectAdapter.s(position);
                        }, e -> com.d.a.e_2.a(e, "Something went wrong.")))
                .c());
    }

    @Override
    public void showEmailDeleted(Email email, String message) {
        // Same close-then-remove flow as for addresses, matching EmailItem entries by id.
        setDialog(createDialogBuilderWithClose()
                .a("Delete succeed")
                .b(message)
                .a(dialog -> Observable.a(selectAdapter.k())
                        .b(EmailItem.class)
                        .b(item -> item.getModel().getId() == email.getId())
                        .d()
                        .a(item -> {
                            int position = selectAdapter.b(item);
                            selectAdapter.s(position);
                        }, e -> com.d.a.e_2.a(e, "Something went wrong.")))
                .c());
    }

    @Override
    public void showError(String message) {
        // Every text passed here gets the title "Delete failed", so this path is meant only for
        // delete errors.
        setDialog(createDialogBuilderWithClose()
                .a("Delete failed")
                .b(message)
                .c());
    }
}
