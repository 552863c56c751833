package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.remote.model.AddressIdData;
import com.dalvenex.zoom.data.remote.model.DeleteEmailParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteMobileParamBase;
import com.dalvenex.zoom.ui.base.RxPresenter;

/**
 * One presenter serves addresses, mobiles, emails and banks; every handler reads getView(), so
 * calls need an attached view.
 */
public class AddressPresenter extends RxPresenter<AddressModalView> {

  private final AccountRepository api;

  public AddressPresenter(AccountRepository api) {
    this.api = api;
  }

  public void loadAddresses() {
    getView().showProgress();
    api.getAddresses()
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(
            AddressLoadSuccessAction.create(this),
            AddressLoadErrorAction.create(this));
  }

  /**
   * The success action keeps the original Address2 so the view can be told which entry was
   * deleted.
   */
  public void deleteAddress(Address2 address) {
    getView().hideProgress();
    // Only the id is sent to the server.
    AddressIdData idData = AddressIdData.builder()
        .id(address.getId()).build();

    api.deleteAddress(idData)
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(AddressDeleteSuccessAction.create(this, address),
            AddressDeleteErrorAction.create(this));
  }

  public void loadMobiles() {
    getView().showProgress();

    api.getMobiles()
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(MobileLoadSuccessAction.create(this),
            MobileLoadErrorAction.create(this));
  }

  /**
   * Passes the Mobile to the success action alongside the server response.
   */
  public void deleteMobile(Mobile mobile) {
    getView().hideProgress();

    DeleteMobileParamBase deleteMobileParamBase =
        DeleteMobileParamBase.builder().id(mobile.id()).build();

    api.deleteMobile(deleteMobileParamBase)
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(MobileDeleteSuccessAction.create(this, mobile),
            MobileDeleteErrorAction.create(this));
  }

  public void loadEmails() {
    getView().showProgress();

    api.getEmails()
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(EmailLoadSuccessAction.create(this),
            EmailLoadErrorAction.create(this));
  }

  public void deleteEmail(Email email) {
    getView().hideProgress();

    // Only the email's id goes into the delete request.
    DeleteEmailParamBase paramBase =
        DeleteEmailParamBase.builder()
        .id(email.id()).build();

    api.deleteEmail(paramBase)
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(EmailDeleteSuccessAction.create(this, email),
            EmailDeleteErrorAction.create(this));
  }

  /**
   * Uses the same view and error path as the other loads; the bank success action wraps one
   * account in a list.
   */
  public void loadBanks() {
    getView().showProgress();

    api.getBanks()
        .a(bindUntilDetach())
        .a(lifecycleTransformer())
        .a(BankLoadSuccessAction.create(this),
            BankLoadErrorAction.create(this));
  }
}
