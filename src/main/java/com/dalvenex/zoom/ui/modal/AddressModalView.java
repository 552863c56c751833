package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.base.MvpView;
import java.util.List;

/**
 * Callbacks driven by a presenter. The single-item methods pair the affected item with a message
 * to display.
 */
public interface AddressModalView extends MvpView {

    void showProvinces(List<Address2> province);

    void showBanks(List<Email> banks);

    void showCards(List<BankAccount> accounts);

    void showAddresses(List<Mobile> pickupAddress);

    void showProvince(Address2 province, String message);

    void showBank(Email bank, String message);

    void showAddress(Mobile address, String message);

    void showMessage(String message);

    void showError(String message);

    void showProgress();

    void hideProgress();
}
