/*
 * Tests the bank-account mode of SelectActivity: editing the seeded account's holder name, and a
 * user with no account adding one. A row label has three lines: the bank, "holder - type", and the
 * account number. The tests match whole labels.
 */
package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvenex.zoom.R;

import org.junit.Test;

public class BankAccountTest extends ModalTestCase {

    /**
     * Label of the seeded account's row, lines separated by "\n".
     */
    static final String BDO = "BDO\nAna Santos - Savings\n001234567890";

    @Test public void showsTheAccountAndEditsIt() {
        SelectActivity select = select(3);
        assertEquals("[" + BDO + "]", rows(select).toString());

        menu(select, BDO, "Edit");
        AddBankActivity update = launch(AddBankActivity.class, awaitStarted(select, AddBankActivity.class));
        View form = update.getWindow().getDecorView();
        assertEquals("BDO", text(form, R.id.text_bank_name));
        assertEquals("001234567890", text(form, R.id.text_account_number));
        assertEquals("Savings", text(form, R.id.text_account_type));
        // When editing, bank, number and type are locked; only the holder name can change.
        assertFalse(form.findViewById(R.id.text_bank_name).isEnabled());
        assertFalse(form.findViewById(R.id.text_account_number).isEnabled());
        assertFalse(form.findViewById(R.id.text_account_type).isEnabled());
        assertTrue(form.findViewById(R.id.text_account_name).isEnabled());
        type(form, R.id.text_account_name, "Ana S. Santos");
        click(form.findViewById(R.id.nav_menu_done));
        assertEquals("Bank account updated.", closeDialog("Save succeed"));
        assertTrue(update.isFinishing());
        await("edited", () -> rows(select).contains("BDO\nAna S. Santos - Savings\n001234567890"));
    }

    @Test public void aNewAccountHasNoneUntilOneIsAdded() {
        // Signs up a new user with a Facebook token instead of signIn, so the account starts with
        // no bank account.
        repository().loginWithFacebook("fb-ben-token").subscribe();
        await("signed up", () -> repository().getUser() != null);
        // Launched directly rather than through select(), which would wait for rows this user does
        // not have.
        SelectActivity select = launch(SelectActivity.class, SelectActivity.createIntentForMode(app(), 3));
        // The empty list shows its error text instead of rows.
        await("refused", () -> "No bank account yet.".equals(text(select.getWindow().getDecorView(), R.id.text_error)));

        click(select.findViewById(R.id.nav_menu_add));
        AddBankActivity add = launch(AddBankActivity.class, awaitStarted(select, AddBankActivity.class));
        View form = add.getWindow().getDecorView();
        click(form.findViewById(R.id.nav_menu_done));
        // An empty form is refused with one message covering the missing fields.
        assertEquals("Fill in the bank, account name and account type.", closeDialog("Save failed"));

        type(form, R.id.text_bank_name, "BPI");
        type(form, R.id.text_account_name, "Ben Reyes");
        type(form, R.id.text_account_number, "3141592653");
        // Account type is picked from a list dialog, not typed.
        click(form.findViewById(R.id.text_account_type));
        choose("Current");
        assertEquals("Current", text(form, R.id.text_account_type));
        click(form.findViewById(R.id.nav_menu_done));
        assertEquals("Bank account added.", closeDialog("Save succeed"));
        await("added", () -> rows(select).contains("BPI\nBen Reyes - Current\n3141592653"));
    }
}
