/*
 * Loads and deletes addresses, mobiles and e-mails, and loads bank data, for an AddressModalView
 * through the repository given at construction. Each public method first puts the view into a busy
 * state, with showProgress for loads and showDeleting for deletes. It then composes the repository
 * stream with bindUntilDetach and lifecycleTransformer and subscribes one success action and one
 * error action built for this presenter. Delete methods send a parameter holding only the item's
 * id and hand the item itself to the success action.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.remote.model.AddressIdData;
import com.dalvenex.zoom.data.remote.model.DeleteEmailParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteMobileParamBase;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;
import java.util.List;

public class AddressPresenter extends RxPresenter<AddressModalView> {

  private final AccountRepository api;

  public AddressPresenter(AccountRepository api) {
    this.api = api;
  }

  public void loadAddresses() {
    // Called before subscribing, so the busy state is set before any result or error can reach the
    // view.
    getView().showProgress();
    // On a 200 response AddressLoadSuccessAction passes the list to showAddresses; a stream error
    // goes to AddressLoadErrorAction, which uses showMessage.
    api.getAddresses()
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(
            AddressLoadSuccessAction.create(this),
            AddressLoadErrorAction.create(this));
  }

  /**
   * The success action keeps the original UserAddress so the view can be told which entry was
   * deleted.
   */
  public void deleteAddress(UserAddress address) {
    getView().showDeleting();
    // Only the id is sent. A null address throws NullPointerException here, after showDeleting has
    // already run.
    AddressIdData idData = AddressIdData.builder()
        .id(address.getId()).build();

    // The same address instance is captured by the success action, which gives it to
    // showAddressDeleted together with the server message.
    api.deleteAddress(idData)
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(AddressDeleteSuccessAction.create(this, address),
            AddressDeleteErrorAction.create(this));
  }

  public void loadMobiles() {
    getView().showProgress();

    api.getMobiles()
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(MobileLoadSuccessAction.create(this),
            MobileLoadErrorAction.create(this));
  }

  public void deleteMobile(Mobile mobile) {
    getView().showDeleting();

    // As in deleteAddress, only the id is sent, and a null mobile throws NullPointerException
    // before any request is made.
    DeleteMobileParamBase deleteMobileParamBase =
        DeleteMobileParamBase.builder().id(mobile.id()).build();

    api.deleteMobile(deleteMobileParamBase)
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(MobileDeleteSuccessAction.create(this, mobile),
            MobileDeleteErrorAction.create(this));
  }

  public void loadEmails() {
    getView().showProgress();

    api.getEmails()
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(EmailLoadSuccessAction.create(this),
            EmailLoadErrorAction.create(this));
  }

  public void deleteEmail(Email email) {
    getView().showDeleting();

    DeleteEmailParamBase paramBase =
        DeleteEmailParamBase.builder()
        .id(email.id()).build();

    api.deleteEmail(paramBase)
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(EmailDeleteSuccessAction.create(this, email),
            EmailDeleteErrorAction.create(this));
  }

  public void loadBanks() {
    getView().showProgress();

    // BankLoadSuccessAction wraps the single BankAccount in the response in a one-element list
    // before calling showBanks.
    api.getBanks()
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(BankLoadSuccessAction.create(this),
            BankLoadErrorAction.create(this));
  }

  /**
   * Mobile delete outcome (MobileDeleteSuccessAction), as for addresses and e-mails: any code but
   * 200 throws an Error.
   */
  static void mobileDeleteSuccess(AddressPresenter presenter, Mobile mobile, MessageResponse response) {
    // Any other code, e.g. 500, throws an Error with the server message, so neither the log line
    // nor showMobileDeleted runs.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Delete mobile succeed: %s", response);

    presenter.getView().showMobileDeleted(mobile, response.getMessage());
  }

  /**
   * Mobile delete failure (MobileDeleteErrorAction); delete failures use showError.
   */
  static void mobileDeleteError(AddressPresenter presenter, Throwable e) {
    // The throwable is passed to the logger along with the text, so its stack trace is logged; a
    // null getMessage reaches showError as null.
    com.orhanobut.logger.Logger.e(e, "Delete mobile failed");
    presenter.getView().showError(e.getMessage());
  }

  /**
   * Mobile list (MobileLoadSuccessAction); only code 200 reaches the view.
   */
  static void mobileLoadSuccess(AddressPresenter presenter, DataResponse response) {
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Get mobiles succeed: %s", response);

    // The raw List cast does not check element types; data that is not a List throws
    // ClassCastException.
    presenter.getView().showMobiles((List) response.getData());
  }

  /**
   * Mobile list failure (MobileLoadErrorAction); load failures use showMessage.
   */
  static void mobileLoadError(AddressPresenter presenter, Throwable e) {
    com.orhanobut.logger.Logger.e(e, "Get mobiles failed");
    presenter.getView().showMessage(e.getMessage());
  }

  /**
   * E-mail list (EmailLoadSuccessAction); only code 200 reaches the view.
   */
  static void emailLoadSuccess(AddressPresenter presenter, DataResponse response) {
    // A code other than 200 throws before the log line, so showEmails is not called.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Get emails succeed: %s", response);

    presenter.getView().showEmails((List) response.getData());
  }
}
