/*
 * View contract for a screen listing a user's addresses, emails, bank accounts and mobiles, with
 * callbacks for a finished delete, a plain message, an error and two busy states.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.base.MvpView;
import java.util.List;

public interface AddressModalView extends MvpView {

    void showAddresses(List<UserAddress> addresses);

    void showEmails(List<Email> emails);

    void showBanks(List<BankAccount> banks);

    void showMobiles(List<Mobile> mobiles);

    /**
     * Receives the deleted item back together with the server message.
     */
    void showAddressDeleted(UserAddress address, String message);

    void showEmailDeleted(Email email, String message);

    void showMobileDeleted(Mobile mobile, String message);

    void showMessage(String message);

    void showError(String message);

    void showProgress();

    void showDeleting();
}
