/*
 * Lists the user's saved emails, contact numbers, addresses or bank accounts, chosen by an integer
 * mode from the launching intent, and lets the user pick, add, edit or delete an entry. Picking an
 * entry posts a selected event on the RxBusWrapper bus and closes the screen, so the caller gets
 * its answer through the bus. The presenter loads data and calls back into the show methods, which
 * rebuild the adapter list. Deletions are applied locally by removing the matching item once the
 * success dialog closes. Every switch on mode uses the same numbering.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.modal.state.AddressAddedEvent;
import com.dalvenex.zoom.ui.modal.state.AddressSelectedEvent;
import com.dalvenex.zoom.ui.modal.state.AddressUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.BankAddedEvent;
import com.dalvenex.zoom.ui.modal.state.BankSelectedEvent;
import com.dalvenex.zoom.ui.modal.state.BankUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailAddedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailSelectedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileAddedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileSelectedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;
import com.dalvenex.zoom.ui.modal.item.BankAccountSelectItem;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;
import com.dalvenex.zoom.ui.modal.item.SelectGuideItem;
import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SelectActivity extends MvpActivity<AddressModalView, AddressPresenter> implements AddressModalView {

    /**
     * Intent extra key holding the mode; it is read in injectDependencies, where a missing extra
     * gives 0.
     */
    public static final String ARG_MODE = "MODE";
    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.state_layout) AutoStateLayout mStateLayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @Inject AddressPresenter presenter;
    /**
     * The event bus: this screen posts selected events to it and listens on it for added and
     * updated events.
     */
    @Inject RxBusWrapper dataStore;

    // 0: email, 1: contact number, 2: address, 3: bank
    int mode;

    /**
     * The header adapter wraps selectAdapter, so a single guide item stays above the list while
     * selectAdapter's content is replaced on each load.
     */
    private HeaderAdapter<IItem> headerAdapter = new HeaderAdapter<>();
    FastItemAdapter<IItem> selectAdapter = new FastItemAdapter<>();


    /**
     * Without a mode extra the screen opens in mode 0, the email list.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SelectActivity.class);
    }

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
    protected AddressModalView getMvpView() {
        // The activity is its own view, so presenter callbacks land on the show methods below.
        return this;
    }

    @Override
    protected AddressPresenter createPresenter() {
        // Returns the injected instance, so injection must have happened before the base class
        // asks for the presenter; until then this field is null.
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // Mode is read before injection and must be set before setupViews and setupListeners run,
        // since both branch on it.
        mode = getIntent().getIntExtra(ARG_MODE, 0);

        // Fills the injected presenter and dataStore fields.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // Activity.setTitle(int) resolves the string and calls the setTitle(CharSequence) override
        // below, which also writes it into the nav bar. A mode outside 0 to 3 matches no case, so
        // no title is set.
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

        // Retry from the state layout and pull-to-refresh both reload the current mode's list; the
        // presenter answers through showProgress and one of the show methods.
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
        // Spacing uses pixel sizes from dimension resources for the outer margins and the gap
        // between items.
        mRecyclerView.addItemDecoration(SpacingItemDecoration.builder()
                .setAllMargins(getResources().getDimensionPixelSize(R.dimen.item_margin))
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());
        mRecyclerView.setAdapter(headerAdapter.wrap(selectAdapter));
        // The header item is added right after wrapping, so the guide appears above the list even
        // before any data loads.
        headerAdapter.add(new SelectGuideItem());
    }

    @Override
    protected void setupListeners() {
        // The list loads once here. After that, an added or updated event of the same kind
        // triggers a full reload. Deletions do not come through the bus; the delete
        // callbacks remove the item locally. bindToLifecycle ends each subscription with the
        // activity.
        switch (mode) {
            case 0:
                presenter.loadEmails();
                // merge lets one subscription handle both the added and the updated streams, and
                // each event just reruns the load.
                Observable.merge(dataStore.observe(EmailAddedEvent.TYPE), dataStore.observe(EmailUpdatedEvent.TYPE))
                        .compose(bindToLifecycle())
                        .subscribe(event -> presenter.loadEmails());
                break;
            case 1:
                presenter.loadMobiles();
                Observable.merge(dataStore.observe(MobileAddedEvent.TYPE), dataStore.observe(MobileUpdatedEvent.TYPE))
                        .compose(bindToLifecycle())
                        .subscribe(event -> presenter.loadMobiles());
                break;
            case 2:
                presenter.loadAddresses();
                Observable.merge(dataStore.observe(AddressAddedEvent.TYPE), dataStore.observe(AddressUpdatedEvent.TYPE))
                        .compose(bindToLifecycle())
                        .subscribe(event -> presenter.loadAddresses());
                break;
            case 3:
                presenter.loadBanks();
                Observable.merge(dataStore.observe(BankAddedEvent.TYPE), dataStore.observe(BankUpdatedEvent.TYPE))
                        .compose(bindToLifecycle())
                        .subscribe(event -> presenter.loadBanks());
                break;
        }
    }

    /**
     * Mirrors every title change into the nav bar TextView, which must already be bound before any
     * setTitle call.
     */
    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        mNavTitle.setText(text);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        // Leaving this way posts no selected event, so no choice is sent to the bus.
        finish();
    }

    /**
     * Emails and numbers are added in a dialog over this screen, addresses and bank accounts in a
     * separate activity; the list reloads when an added event of this mode's kind arrives on the
     * bus.
     */
    @OnClick(R.id.nav_menu_add)
    public void onClickNavMenuAdd() {
        switch (mode) {
            case 0:
                AddEmailDialog.show(getSupportFragmentManager());
                break;
            case 1:
                AddNumberDialog.show(getSupportFragmentManager());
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
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading state is shown only for other loads.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showAddresses(List<UserAddress> addresses) {
        // Stops the pull-to-refresh spinner if this load came from a swipe.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Switches away from any loading or error state before the list is filled.
        mStateLayout.showContent();

        // Each address becomes a SelectItem with two actions: a click posts AddressSelectedEvent
        // with the item's model on the bus, finishes, and returns true to mark the click handled,
        // while the setListener callback opens an Edit/Delete dialog. The cast to SelectItem lets
        // setListener be chained on what withOnItemClickListener returns.
        rx.Observable.from(addresses)
                .map(address -> ((SelectItem) new AddressSelectItem(address)
                        .withOnItemClickListener((view, adapter, item, position) -> {
                            dataStore.post(AddressSelectedEvent.TYPE,
                                    new AddressSelectedEvent((UserAddress) item.getModel()));
                            finish();
                            return true;
                        }))
                        .setListener(item -> setDialog(createDialogBuilder()
                                .title("Select action")
                                .items(new CharSequence[]{"Edit", "Delete"})
                                .itemsCallback((dialog, view, position, text) -> {
                                    // Positions follow the items array: 0 opens the address form
                                    // filled with this entry, and 1 asks the presenter to delete
                                    // it.
                                    if (position == 0) {
                                        startActivity(AddAddressActivity.createIntent(this,
                                                (UserAddress) item.getModel()));
                                    } else if (position == 1) {
                                        presenter.deleteAddress((UserAddress) item.getModel());
                                    }
                                })
                                .show())))
                .compose(RxUtils.mapToItemList())
                .subscribe(list -> {
                    // set replaces the whole list, so each reload drops the items built by the
                    // previous one.
                    selectAdapter.set(list);
                });
    }

    @Override
    public void showMobiles(List<Mobile> mobiles) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        // Same shape as showAddresses, but editing reopens the number dialog with the chosen
        // Mobile instead of starting an activity.
        rx.Observable.from(mobiles)
                .map(mobile -> ((SelectItem) new MobileSelectItem(mobile)
                        .withOnItemClickListener((view, adapter, item, position) -> {
                            dataStore.post(MobileSelectedEvent.TYPE,
                                    new MobileSelectedEvent((Mobile) item.getModel()));
                            finish();
                            return true;
                        }))
                        .setListener(item -> setDialog(createDialogBuilder()
                                .title("Select action")
                                .items(new CharSequence[]{"Edit", "Delete"})
                                .itemsCallback((dialog, view, position, text) -> {
                                    if (position == 0) {
                                        // Passing the Mobile opens the dialog to edit that number;
                                        // position 1 deletes it through the presenter.
                                        AddNumberDialog.show(getSupportFragmentManager(), (Mobile) item.getModel());
                                    } else if (position == 1) {
                                        presenter.deleteMobile((Mobile) item.getModel());
                                    }
                                })
                                .show())))
                .compose(RxUtils.mapToItemList())
                .subscribe(list -> {
                    selectAdapter.set(list);
                });
    }

    @Override
    public void showEmails(List<Email> emails) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        // Same shape as showAddresses; Edit reopens the email dialog with the chosen Email.
        rx.Observable.from(emails)
                .map(email -> ((SelectItem) new EmailSelectItem(email)
                        .withOnItemClickListener((view, adapter, item, position) -> {
                            dataStore.post(EmailSelectedEvent.TYPE,
                                    new EmailSelectedEvent((Email) item.getModel()));
                            finish();
                            return true;
                        }))
                        .setListener(item -> setDialog(createDialogBuilder()
                                .title("Select action")
                                .items(new CharSequence[]{"Edit", "Delete"})
                                .itemsCallback((dialog, view, position, text) -> {
                                    if (position == 0) {
                                        AddEmailDialog.show(getSupportFragmentManager(), (Email) item.getModel());
                                    } else if (position == 1) {
                                        presenter.deleteEmail((Email) item.getModel());
                                    }
                                })
                                .show())))
                .compose(RxUtils.mapToItemList())
                .subscribe(list -> {
                    selectAdapter.set(list);
                });
    }

    @Override
    public void showBanks(List<BankAccount> banks) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        // Builds bank items like showAddresses; selecting one posts BankSelectedEvent and
        // finishes.
        rx.Observable.from(banks)
                .map(bank -> ((SelectItem) new BankAccountSelectItem(bank)
                        .withOnItemClickListener((view, adapter, item, position) -> {
                            dataStore.post(BankSelectedEvent.TYPE,
                                    new BankSelectedEvent((BankAccount) item.getModel()));
                            finish();
                            return true;
                        }))
                        .setListener(item -> setDialog(createDialogBuilder()
                                .title("Select action")
                                .items(new CharSequence[]{"Edit"})
                                .itemsCallback((dialog, view, position, text) -> {
                                    // Bank accounts offer only Edit, so no delete is started from
                                    // this list and position 0 is the only case handled.
                                    if (position == 0) {
                                        com.orhanobut.logger.Logger.d("Edit Bank");
                                        startActivity(AddBankActivity.createIntent(this,
                                                (BankAccount) item.getModel()));
                                    }
                                })
                                .show())))
                .compose(RxUtils.mapToItemList())
                .subscribe(list -> {
                    selectAdapter.set(list);
                });
    }

    @Override
    public void showMessage(String text) {
        // Stops any swipe spinner before showing the message as the state layout's error state.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showErrorMessage(text);
    }

    @Override
    public void showDeleting() {
        // A non-cancelable dialog keeps the user from backing out while a delete is running.
        setDialog(createNonCancelableDialogBuilder()
                .title("Deleting")
                .content("Please wait...")
                .show());
    }

    @Override
    public void showAddressDeleted(UserAddress address, String message) {
        // The item leaves the list only when this dialog is dismissed, and it is found by matching
        // id among the AddressSelectItem entries. If none matches, first() emits an error, which
        // is logged and leaves the list unchanged. Example: deleting id 7 from items with ids 3, 7
        // and 9 removes the second entry and leaves 3 and 9.
        setDialog(createDialogBuilderWithClose()
                .title("Delete succeed")
                .content(message)
                .dismissListener(dialog -> Observable.from(selectAdapter.getAdapterItems())
                        .ofType(AddressSelectItem.class)
                        .filter(item -> item.getModel().getId() == address.getId())
                        .first()
                        .subscribe(item -> {
                            int position = selectAdapter.getPosition(item);
                            selectAdapter.remove(position);
                        }, e -> com.orhanobut.logger.Logger.e(e, "Something went wrong.")))
                .show());
    }

    @Override
    public void showMobileDeleted(Mobile mobile, String message) {
        // Same removal as showAddressDeleted, matching MobileSelectItem models by id().
        setDialog(createDialogBuilderWithClose()
                .title("Delete succeed")
                .content(message)
                .dismissListener(dialog -> Observable.from(selectAdapter.getAdapterItems())
                        .ofType(MobileSelectItem.class)
                        .filter(item -> item.getModel().id() == mobile.id())
                        .first()
                        .subscribe(item -> {
                            int position = selectAdapter.getPosition(item);
                            selectAdapter.remove(position);
                        }, e -> com.orhanobut.logger.Logger.e(e, "Something went wrong.")))
                .show());
    }

    @Override
    public void showEmailDeleted(Email email, String message) {
        // Same removal as showAddressDeleted, matching EmailSelectItem models by id().
        setDialog(createDialogBuilderWithClose()
                .title("Delete succeed")
                .content(message)
                .dismissListener(dialog -> Observable.from(selectAdapter.getAdapterItems())
                        .ofType(EmailSelectItem.class)
                        .filter(item -> item.getModel().id() == email.id())
                        .first()
                        .subscribe(item -> {
                            int position = selectAdapter.getPosition(item);
                            selectAdapter.remove(position);
                        }, e -> com.orhanobut.logger.Logger.e(e, "Something went wrong.")))
                .show());
    }

    @Override
    public void showError(String message) {
        // Reports the failure in a closable dialog titled for a failed delete.
        setDialog(createDialogBuilderWithClose()
                .title("Delete failed")
                .content(message)
                .show());
    }
}
