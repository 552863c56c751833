/*
 * Lists one inject overload for each screen type, covering activities, fragments and dialogs
 * across the login, booking, schedule, settings and modal screens. Java picks an overload by the
 * argument's compile-time type. A screen type that is not listed here therefore fails to compile,
 * or it binds to the overload of a listed supertype and gets only that supertype's members. Adding
 * a screen with its own injected fields means adding a matching overload here.
 */
package com.dalvenex.zoom.di;

import com.dalvenex.zoom.ui.bookings.BookingsFragment;
import com.dalvenex.zoom.ui.bookings.CancelActivity;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment;
import com.dalvenex.zoom.ui.login.ForgotPasswordActivity;
import com.dalvenex.zoom.ui.login.LoginActivity;
import com.dalvenex.zoom.ui.login.RegisterActivity;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.AddAddressActivity;
import com.dalvenex.zoom.ui.modal.AddBankActivity;
import com.dalvenex.zoom.ui.modal.AddEmailDialog;
import com.dalvenex.zoom.ui.modal.AddNumberDialog;
import com.dalvenex.zoom.ui.modal.BookingSuccessDialog;
import com.dalvenex.zoom.ui.modal.FilterBookingsActivity;
import com.dalvenex.zoom.ui.modal.FilterPackagesActivity;
import com.dalvenex.zoom.ui.modal.SelectActivity;
import com.dalvenex.zoom.ui.modal.SelectCityActivity;
import com.dalvenex.zoom.ui.modal.SelectProvinceActivity;
import com.dalvenex.zoom.ui.modal.UpdatePasswordDialog;
import com.dalvenex.zoom.ui.packages.PackagesFragment;
import com.dalvenex.zoom.ui.schedule.InstructionsActivity;
import com.dalvenex.zoom.ui.schedule.PartnerActivity;
import com.dalvenex.zoom.ui.schedule.ScheduleFragment;
import com.dalvenex.zoom.ui.settings.SettingsFragment;
import com.dalvenex.zoom.ui.settings.UpdateProfileActivity;
import com.dalvenex.zoom.ui.splash.SplashActivity;
import com.dalvenex.zoom.ui.track.TrackActivity;

public interface ViewInjector {

    /**
     * Each overload takes a screen that has already been created and returns nothing, so the
     * caller keeps its own reference to the screen.
     */
    void inject(LoginActivity activity);

    void inject(SplashActivity activity);

    void inject(RegisterActivity activity);

    void inject(ForgotPasswordActivity activity);

    void inject(MainActivity activity);

    void inject(PackagesFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(BookingsFragment fragment);

    void inject(CancelActivity activity);

    void inject(ScheduleFragment fragment);

    void inject(PartnerActivity activity);

    void inject(InstructionsActivity activity);

    void inject(SettingsFragment fragment);

    void inject(TrackActivity activity);

    void inject(UpdateProfileActivity activity);

    void inject(AddEmailDialog dialog);

    void inject(UpdatePasswordDialog dialog);

    void inject(AddNumberDialog dialog);

    void inject(FilterPackagesActivity activity);

    void inject(FilterBookingsActivity activity);

    void inject(SelectCityActivity activity);

    void inject(SelectActivity activity);

    void inject(SelectProvinceActivity activity);

    void inject(AddBankActivity activity);

    void inject(AddAddressActivity activity);

    void inject(BookingSuccessDialog dialog);
}
