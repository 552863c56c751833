/*
 * Wires every activity, fragment and dialog with its presenter and event-bus wrapper, drawing the
 * shared repository and RxBusWrapper from an AppComponent. The builder takes the AppComponent.
 * initialize first wraps its getDataManager() and getRxBusWrapper() in providers, then creates
 * each presenter provider from a no-op members injector plus the repository provider. It then
 * passes presenter and/or bus providers into a per-screen MembersInjector. Each inject overload
 * runs that screen's stored injector on the passed instance, so injected fields stay unset until
 * inject is called. Presenter providers here are not wrapped in DoubleCheck, so any reuse of a
 * presenter instance depends on its factory.
 */
package com.dalvenex.zoom.di;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.ui.bookings.BookingsFragment;
import com.dalvenex.zoom.ui.bookings.BookingsFragmentMembersInjector;
import com.dalvenex.zoom.ui.bookings.BookingsPresenter;
import com.dalvenex.zoom.ui.bookings.BookingsPresenterProvider;
import com.dalvenex.zoom.ui.bookings.CancelActivity;
import com.dalvenex.zoom.ui.bookings.CancelActivityMembersInjector;
import com.dalvenex.zoom.ui.bookings.CancelPresenter;
import com.dalvenex.zoom.ui.bookings.CancelPresenterProvider;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment_MembersInjector;
import com.dalvenex.zoom.ui.dashboard.DashboardPresenter;
import com.dalvenex.zoom.ui.dashboard.DashboardPresenterFactory;
import com.dalvenex.zoom.ui.login.ForgotPasswordActivity;
import com.dalvenex.zoom.ui.login.ForgotPasswordActivity_MembersInjector;
import com.dalvenex.zoom.ui.login.ForgotPasswordPresenter_Factory;
import com.dalvenex.zoom.ui.login.LoginActivity;
import com.dalvenex.zoom.ui.login.LoginActivity_MembersInjector;
import com.dalvenex.zoom.ui.login.LoginPresenter;
import com.dalvenex.zoom.ui.login.LoginPresenter_Factory;
import com.dalvenex.zoom.ui.login.RegisterActivity;
import com.dalvenex.zoom.ui.login.RegisterActivity_MembersInjector;
import com.dalvenex.zoom.ui.login.RegisterPresenter;
import com.dalvenex.zoom.ui.login.RegisterPresenter_Factory;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.main.MainActivity_MembersInjector;
import com.dalvenex.zoom.ui.main.MainPresenter;
import com.dalvenex.zoom.ui.main.MainPresenter_Factory;
import com.dalvenex.zoom.ui.modal.AddAddressActivity;
import com.dalvenex.zoom.ui.modal.AddAddressActivityInjector;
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
import com.dalvenex.zoom.ui.modal.AddEmailDialogMembersInjector;
import com.dalvenex.zoom.ui.modal.AddEmailPresenter;
import com.dalvenex.zoom.ui.modal.AddEmailPresenterFactory;
import com.dalvenex.zoom.ui.modal.AddNumberDialogMembersInjector;
import com.dalvenex.zoom.ui.modal.AddMobilePresenter;
import com.dalvenex.zoom.ui.modal.AddMobilePresenterFactory;
import com.dalvenex.zoom.ui.modal.BookingSuccessDialogMembersInjector;
import com.dalvenex.zoom.ui.modal.FilterBookingsActivityMembersInjector;
import com.dalvenex.zoom.ui.modal.FilterPackagesActivityMembersInjector;
import com.dalvenex.zoom.ui.modal.SelectActivityMembersInjector;
import com.dalvenex.zoom.ui.modal.AddAddressPresenter;
import com.dalvenex.zoom.ui.modal.AddressPresenterProvider;
import com.dalvenex.zoom.ui.modal.SelectCityMembersInjector;
import com.dalvenex.zoom.ui.modal.CityPresenter;
import com.dalvenex.zoom.ui.modal.AddressPresenter;
import com.dalvenex.zoom.ui.modal.AddAddressPresenterProvider;
import com.dalvenex.zoom.ui.modal.CityPresenterProvider;
import com.dalvenex.zoom.ui.modal.SelectProvinceActivityInjector;
import com.dalvenex.zoom.ui.modal.UpdatePasswordDialogInjector;
import com.dalvenex.zoom.ui.modal.UpdatePasswordPresenter;
import com.dalvenex.zoom.ui.modal.UpdatePasswordPresenterProvider;
import com.dalvenex.zoom.ui.modal.AddBankActivityInjector;
import com.dalvenex.zoom.ui.modal.BankPresenter;
import com.dalvenex.zoom.ui.modal.PresenterFactory;
import com.dalvenex.zoom.ui.packages.PackagesFragment;
import com.dalvenex.zoom.ui.packages.PackagesFragmentInjector;
import com.dalvenex.zoom.ui.packages.PackagesPresenter;
import com.dalvenex.zoom.ui.schedule.InstructionsActivity;
import com.dalvenex.zoom.ui.schedule.InstructionsActivity_MembersInjector;
import com.dalvenex.zoom.ui.schedule.PartnerActivity;
import com.dalvenex.zoom.ui.schedule.PartnerActivityMembersInjector;
import com.dalvenex.zoom.ui.schedule.ScheduleFragment;
import com.dalvenex.zoom.ui.schedule.ScheduleFragmentMembersInjector;
import com.dalvenex.zoom.ui.schedule.SchedulePresenter;
import com.dalvenex.zoom.ui.schedule.SchedulePresenterProvider;
import com.dalvenex.zoom.ui.settings.SettingsFragment;
import com.dalvenex.zoom.ui.settings.SettingsFragment_MembersInjector;
import com.dalvenex.zoom.ui.settings.SettingsPresenter;
import com.dalvenex.zoom.ui.settings.SettingsPresenter_Factory;
import com.dalvenex.zoom.ui.settings.UpdateProfileActivity;
import com.dalvenex.zoom.ui.settings.UpdateProfileActivity_MembersInjector;
import com.dalvenex.zoom.ui.settings.UpdateProfilePresenter;
import com.dalvenex.zoom.ui.settings.UpdateProfilePresenter_Factory;
import com.dalvenex.zoom.ui.splash.SplashActivity;
import com.dalvenex.zoom.ui.splash.SplashActivity_MembersInjector;
import com.dalvenex.zoom.ui.track.TrackActivity;
import com.dalvenex.zoom.ui.track.TrackActivity_MembersInjector;
import com.dalvenex.zoom.ui.track.TrackPresenter;
import com.dalvenex.zoom.ui.track.TrackPresenter_Factory;

/** Screen-level component: builds the presenters and member injectors for every screen. */
public final class UiComponentImpl implements ViewInjector {
  /**
   * Built from dataManager alone, with no presenter or bus; it is the first injector created
   * because it only needs that provider.
   */
  private dagger.MembersInjector<SplashActivity> splashActivityInjector;

  /**
   * Created from rxBusWrapper and mainPresenter, both of which must already be assigned when
   * initialize reaches it.
   */
  private dagger.MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Like the register, forgot-password and track injectors, it receives only its presenter
   * provider, so those screens get no rxBusWrapper from this component.
   */
  private dagger.MembersInjector<LoginActivity> loginActivityInjector;

  private dagger.MembersInjector<RegisterActivity> registerActivityInjector;

  private dagger.MembersInjector<SelectActivity> selectActivityInjector;

  private dagger.MembersInjector<SelectCityActivity> selectCityActivityInjector;

  /**
   * Receives only rxBusWrapper; there is no presenter field for this screen.
   */
  private dagger.MembersInjector<SelectProvinceActivity> selectProvinceActivityInjector;

  /**
   * Fed by addAddressPresenter, not by selectPresenter, even though that one is typed
   * AddressPresenter.
   */
  private dagger.MembersInjector<AddAddressActivity> addAddressActivityInjector;

  private dagger.MembersInjector<AddBankActivity> addBankActivityInjector;

  private dagger.MembersInjector<InstructionsActivity> instructionsActivityInjector;

  private dagger.MembersInjector<PartnerActivity> partnerActivityInjector;

  private dagger.MembersInjector<ForgotPasswordActivity> forgotPasswordActivityInjector;

  private dagger.MembersInjector<TrackActivity> trackActivityInjector;

  private dagger.MembersInjector<CancelActivity> cancelActivityInjector;

  private dagger.MembersInjector<UpdateProfileActivity> updateProfileActivityInjector;

  private dagger.MembersInjector<FilterBookingsActivity> filterBookingsActivityInjector;

  private dagger.MembersInjector<FilterPackagesActivity> filterPackagesActivityInjector;

  /**
   * Schedule and packages fragments take the bus first; the dashboard, bookings and settings
   * fragments take their presenter first.
   */
  private dagger.MembersInjector<ScheduleFragment> scheduleFragmentInjector;

  private dagger.MembersInjector<PackagesFragment> packagesFragmentInjector;

  private dagger.MembersInjector<DashboardFragment> dashboardFragmentInjector;

  private dagger.MembersInjector<BookingsFragment> bookingsFragmentInjector;

  private dagger.MembersInjector<SettingsFragment> settingsFragmentInjector;

  private dagger.MembersInjector<AddEmailDialog> addEmailDialogInjector;

  private dagger.MembersInjector<AddNumberDialog> addNumberDialogInjector;

  private dagger.MembersInjector<BookingSuccessDialog> bookingSuccessDialogInjector;

  private dagger.MembersInjector<UpdatePasswordDialog> updatePasswordDialogInjector;

  /**
   * Each presenter source is built from dagger.internal.MembersInjectors.noOp() and dataManager. It must be assigned before
   * the injector that takes it, since that injector receives the field's value at creation.
   */
  private javax.inject.Provider<LoginPresenter> loginPresenter;

  /**
   * Supplies the RxBusWrapper returned by AppComponent.getRxBusWrapper().
   */
  private javax.inject.Provider<RxBusWrapper> rxBusWrapper;

  private javax.inject.Provider<DashboardPresenter> dashboardPresenter;

  /**
   * Consumed only by mainActivityInjector.
   */
  private javax.inject.Provider<MainPresenter> mainPresenter;

  private javax.inject.Provider<SchedulePresenter> schedulePresenter;

  private javax.inject.Provider<RegisterPresenter> registerPresenter;

  /**
   * Last presenter assigned; it feeds the update-password dialog together with rxBusWrapper.
   */
  private javax.inject.Provider<UpdatePasswordPresenter> updatePasswordPresenter;

  private javax.inject.Provider<AddAddressPresenter> addAddressPresenter;

  private javax.inject.Provider<UpdateProfilePresenter> updateProfilePresenter;

  private javax.inject.Provider<AddressPresenter> selectPresenter;

  private javax.inject.Provider<com.dalvenex.zoom.ui.login.ForgotPasswordPresenter>
      forgotPasswordPresenter;

  private javax.inject.Provider<CancelPresenter> cancelPresenter;

  /**
   * Comes from the modal package's PresenterFactory; packagesPresenter uses a same-named class
   * from the packages package, hence its fully qualified call.
   */
  private javax.inject.Provider<BankPresenter> addBankPresenter;

  private javax.inject.Provider<PackagesPresenter> packagesPresenter;

  private javax.inject.Provider<SettingsPresenter> settingsPresenter;

  private javax.inject.Provider<CityPresenter> selectCityPresenter;

  private javax.inject.Provider<TrackPresenter> trackPresenter;

  /**
   * Declared last but assigned first in initialize, since every presenter factory and
   * splashActivityInjector receive this field's value when created.
   */
  private javax.inject.Provider<AccountRepository> dataManager;

  /**
   * Serves AddNumberDialog, whose injector pairs it with rxBusWrapper.
   */
  private javax.inject.Provider<AddMobilePresenter> addMobilePresenter;

  /**
   * Feeds bookingsFragmentInjector with the presenter first and rxBusWrapper second.
   */
  private javax.inject.Provider<BookingsPresenter> bookingsPresenter;

  private javax.inject.Provider<AddEmailPresenter> addEmailPresenter;

  private UiComponentImpl(UiComponentBuilder builder) {
    // Only enforced when assertions are enabled; build() already refuses a missing AppComponent,
    // and the constructor is private.
    assert builder != null;
    // All wiring happens once here; the stored injectors and providers are then reused for every
    // inject call on this component.
    initialize(builder);
  }

  /**
   * The only way to obtain a builder, since its constructor is private.
   */
  public static UiComponentBuilder builder() {
    return new UiComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UiComponentBuilder builder) {

    // Wraps the component method instead of holding a repository, so every get() asks the
    // AppComponent again; with AppComponentImpl that returns its single cached AccountRepository,
    // so all requests get the same repository.
    this.dataManager =
        new dagger.internal.Factory<AccountRepository>() {
          // Read from the builder once, when this factory object is created; setting another
          // AppComponent on the builder afterwards does not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountRepository get() {
            // A null from getDataManager() surfaces as a NullPointerException with this message
            // when something requests the repository, not when the component is built.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after the dataManager assignment: the field's current value is passed here, and an
    // earlier position would pass null.
    this.splashActivityInjector = SplashActivity_MembersInjector.create(dataManager);

    // Same pattern as dataManager: bound to the AppComponent captured here and re-queried through
    // getRxBusWrapper() on every call.
    this.rxBusWrapper =
        new dagger.internal.Factory<RxBusWrapper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBusWrapper get() {
            // Same null rule as the repository: a null wrapper from the AppComponent fails at
            // get() time with this message.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRxBusWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp() supplies a members injector that does nothing, so the presenter gets no field
    // injection from here and depends only on the repository provider.
    this.mainPresenter =
        MainPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    // Bus-first argument order, shared with the select-city, schedule and packages injectors; the
    // other screens that take both providers take the presenter first.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(rxBusWrapper, mainPresenter);

    // Each pair below keeps the same order: create the presenter provider, then the injector that
    // reads it.
    this.loginPresenter = LoginPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);
    // Reads loginPresenter from the previous line; swapping these two statements would hand the
    // injector null.
    this.loginActivityInjector = LoginActivity_MembersInjector.create(loginPresenter);
    this.registerPresenter = RegisterPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);
    this.registerActivityInjector =
        RegisterActivity_MembersInjector.create(registerPresenter);
    // Typed AddressPresenter and used only by selectActivityInjector below, which reads this field
    // at creation.
    this.selectPresenter =
        AddressPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    // Argument order follows each injector's create signature, which differs between screens. Some
    // take the presenter first and rxBusWrapper second, others the reverse, as with
    // MainActivity.
    this.selectActivityInjector =
        SelectActivityMembersInjector.create(selectPresenter, rxBusWrapper);

    this.selectCityPresenter =
        CityPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.selectCityActivityInjector =
        SelectCityMembersInjector.create(rxBusWrapper, selectCityPresenter);

    // Screens without a presenter here get only rxBusWrapper. These are province, instructions,
    // partner, both filter screens and the booking-success dialog.
    this.selectProvinceActivityInjector =
        SelectProvinceActivityInjector.create(rxBusWrapper);

    this.addAddressPresenter =
        AddAddressPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.addAddressActivityInjector =
        AddAddressActivityInjector.create(addAddressPresenter, rxBusWrapper);

    this.addBankPresenter = PresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.addBankActivityInjector =
        AddBankActivityInjector.create(addBankPresenter, rxBusWrapper);

    this.instructionsActivityInjector =
        InstructionsActivity_MembersInjector.create(rxBusWrapper);

    this.partnerActivityInjector =
        PartnerActivityMembersInjector.create(rxBusWrapper);

    // The presenter type is fully qualified on its field because only its factory is imported.
    this.forgotPasswordPresenter =
        ForgotPasswordPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.forgotPasswordActivityInjector =
        ForgotPasswordActivity_MembersInjector.create(forgotPasswordPresenter);

    this.trackPresenter =
        TrackPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.trackActivityInjector = TrackActivity_MembersInjector.create(trackPresenter);

    this.cancelPresenter =
        CancelPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.cancelActivityInjector =
        CancelActivityMembersInjector.create(cancelPresenter, rxBusWrapper);

    this.updateProfilePresenter =
        UpdateProfilePresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.updateProfileActivityInjector =
        UpdateProfileActivity_MembersInjector.create(
            updateProfilePresenter, rxBusWrapper);

    // Both filter screens share the one rxBusWrapper provider built above, so both see the same
    // wrapper whenever the AppComponent returns one instance.
    this.filterBookingsActivityInjector =
        FilterBookingsActivityMembersInjector.create(rxBusWrapper);

    this.filterPackagesActivityInjector =
        FilterPackagesActivityMembersInjector.create(rxBusWrapper);

    // From here on, the fragment presenters follow the same noOp-plus-dataManager pattern as the
    // activity ones.
    this.schedulePresenter =
        SchedulePresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.scheduleFragmentInjector =
        ScheduleFragmentMembersInjector.create(rxBusWrapper, schedulePresenter);

    // Written fully qualified because the imported PresenterFactory, used for addBankPresenter,
    // has the same simple name.
    this.packagesPresenter = com.dalvenex.zoom.ui.packages.PresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.packagesFragmentInjector =
        PackagesFragmentInjector.create(rxBusWrapper, packagesPresenter);

    this.dashboardPresenter =
        DashboardPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.dashboardFragmentInjector =
        DashboardFragment_MembersInjector.create(dashboardPresenter, rxBusWrapper);

    this.bookingsPresenter =
        BookingsPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.bookingsFragmentInjector =
        BookingsFragmentMembersInjector.create(bookingsPresenter, rxBusWrapper);

    this.settingsPresenter =
        SettingsPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.settingsFragmentInjector =
        SettingsFragment_MembersInjector.create(settingsPresenter, rxBusWrapper);

    // The email and mobile dialogs each get their own presenter provider, paired with rxBusWrapper
    // in presenter-first order.
    this.addEmailPresenter =
        AddEmailPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.addEmailDialogInjector =
        AddEmailDialogMembersInjector.create(addEmailPresenter, rxBusWrapper);

    this.addMobilePresenter =
        AddMobilePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    this.addNumberDialogInjector =
        AddNumberDialogMembersInjector.create(addMobilePresenter, rxBusWrapper);

    this.bookingSuccessDialogInjector =
        BookingSuccessDialogMembersInjector.create(rxBusWrapper);

    this.updatePasswordPresenter =
        UpdatePasswordPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), dataManager);

    // Last assignment; nothing later in initialize reads these fields, so new screens can be
    // appended here once their presenter is assigned above them.
    this.updatePasswordDialogInjector =
        UpdatePasswordDialogInjector.create(updatePasswordPresenter, rxBusWrapper);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Sets the activity's fields in place and returns nothing, unlike AppComponentImpl.inject,
    // which returns the instance.
    splashActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // The rxBusWrapper provider in this injector asks the AppComponent each time it is read, so
    // the activity receives whatever that component returns at that moment.
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectActivity activity) {
    // SelectActivity receives selectPresenter, the AddressPresenter, together with the bus
    // wrapper.
    selectActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCityActivity activity) {
    selectCityActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectProvinceActivity activity) {
    // Only the bus wrapper field is set for this screen.
    selectProvinceActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAddressActivity activity) {
    addAddressActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddBankActivity activity) {
    // AddBankActivity gets the modal-package BankPresenter and the bus wrapper.
    addBankActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstructionsActivity activity) {
    instructionsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PartnerActivity activity) {
    partnerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrackActivity activity) {
    // TrackActivity gets only trackPresenter.
    trackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CancelActivity activity) {
    cancelActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateProfileActivity activity) {
    updateProfileActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilterBookingsActivity activity) {
    filterBookingsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilterPackagesActivity activity) {
    filterPackagesActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScheduleFragment fragment) {
    // Fragments are injected the same way as activities: the stored injector sets fields on the
    // passed instance.
    scheduleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PackagesFragment fragment) {
    packagesFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DashboardFragment fragment) {
    dashboardFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookingsFragment fragment) {
    bookingsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddEmailDialog dialog) {
    // Dialogs follow the same pattern; each call goes through the injector fixed in initialize.
    addEmailDialogInjector.injectMembers(dialog);
  }

  @Override
  public void inject(AddNumberDialog dialog) {
    addNumberDialogInjector.injectMembers(dialog);
  }

  @Override
  public void inject(BookingSuccessDialog dialog) {
    // Only rxBusWrapper is set on this dialog.
    bookingSuccessDialogInjector.injectMembers(dialog);
  }

  @Override
  public void inject(UpdatePasswordDialog dialog) {
    updatePasswordDialogInjector.injectMembers(dialog);
  }

  /**
   * Collects the AppComponent that this screen graph draws its repository and bus wrapper from.
   */
  public static final class UiComponentBuilder {
    /**
     * Stays null until appComponent(...) is called; build() checks this.
     */
    private AppComponent appComponent;

    private UiComponentBuilder() {}

    /**
     * Each call builds a fresh UiComponentImpl with its own providers and injectors over the same
     * AppComponent.
     */
    public ViewInjector build() {
      if (appComponent == null) {
        // For example, calling build() first fails with "com.dalvenex.zoom.di.AppComponent must be
        // set".
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UiComponentImpl(this);
    }

    public UiComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here; a second call replaces the first, and
      // the value present at build() is the one captured.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      // Returns the builder for chaining, as in builder().appComponent(app).build().
      return this;
    }
  }
}
