/*
 * Screen for creating a pickup address, or for editing one passed in the launching Intent. Setup
 * asks the presenter for provinces and listens on the bus for a CitySelectedEvent. Tapping the
 * city field opens the province picker with those provinces. In edit mode, loaded provinces
 * trigger a city load, and the city whose id matches the address's city id is preselected. Saving
 * builds an add or an update request. The presenter answers through showProgress, showMessage or
 * showError, and closing the success dialog posts an added or updated event and finishes the
 * screen.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.data.remote.model.AddressEditRequest;
import com.dalvenex.zoom.data.remote.model.PickupAddress;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.modal.state.AddressAddedEvent;
import com.dalvenex.zoom.ui.modal.state.AddressUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.CitySelectedEvent;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddAddressActivity extends MvpActivity<ProvinceView, AddAddressPresenter>
    implements ProvinceView {

  /**
   * Returned by createPresenter, so it stays null until injectDependencies has run the component
   * injection.
   */
  @Inject AddAddressPresenter presenter;
  /**
   * The same bus carries the incoming CitySelectedEvent and the outgoing added or updated event.
   */
  @Inject RxBusWrapper dataManager;

  @BindView(R.id.nav_title) TextView mNavTitle;
  @BindView(R.id.text_building) TextView mTextBuilding;
  @BindView(R.id.text_address_1) TextView mTextAddress1;
  @BindView(R.id.text_address_2) TextView mTextAddress2;
  @BindView(R.id.text_landmark) TextView mTextLandmark;
  @BindView(R.id.text_city) TextView mTextCity;
  @BindView(R.id.check_default) CheckBox mCheckDefault;

  /**
   * Read by onClickTextCity, which does nothing while this is null or empty, so the city picker
   * cannot open until it holds provinces.
   */
  List<Province> provinces;
  /**
   * Kept from the last showCities call; only showCities reads it.
   */
  private List<TimestampedName> cities;

  /**
   * Null means add mode and non-null means edit mode. This choice picks the title, the request
   * built on save and the event posted when the success dialog closes.
   */
  UserAddress address;
  /**
   * Must be set before saving; onCitySelected or preselectCity fills it.
   */
  TimestampedName selectedCity;

  public static Intent createIntent(Context context) {
    return new Intent(context, AddAddressActivity.class);
  }

  /**
   * The address goes in as a Parcelable extra under "ADDRESS", the key that injectDependencies
   * reads back.
   */
  public static Intent createIntent(Context context, UserAddress address) {
    Intent intent = createIntent(context);
    intent.putExtra("ADDRESS", address);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_address;
  }

  @Override protected AddAddressPresenter createPresenter() {
    return presenter;
  }

  @Override protected ProvinceView getMvpView() {
    return this;
  }

  @Override protected void injectDependencies() {
    // Read before injection. An Intent from the one-argument createIntent has no such extra, so
    // address is null and the screen runs in add mode.
    address = getIntent().getParcelableExtra("ADDRESS");

    getActivityComponent().inject(this);
  }

  /**
   * Edit mode fills the text fields from the address but leaves the city text for preselectCity
   * once cities load. The building field is hidden because the update request carries no building.
   */
  @Override protected void setupViews() {
    if (address == null) {
      // Activity.setTitle(int) calls the CharSequence override below, so string-resource titles
      // also reach the nav bar.
      setTitle(R.string.title_add_address);
    } else {
      setTitle(R.string.title_update_address);

      mTextAddress1.setText(address.getStreet());
      mTextAddress2.setText(address.getBarangay());
      mTextLandmark.setText(address.getLandmark());
      mCheckDefault.setChecked(address.isDefaultAddress());

      mTextBuilding.setVisibility(View.GONE);
    }
  }

  @Override protected void setupListeners() {
    presenter.loadProvinces();

    // A city picked on another screen arrives as a CitySelectedEvent and becomes the
    // selection used when saving.
    dataManager
        .observe(CitySelectedEvent.TYPE)
        .compose(bindToLifecycle())
        .subscribe(AddAddressCallback.create(this));
  }

  /**
   * Takes the picked item as the selection used on save; a null item would throw on getName.
   */
  void onCitySelected(CitySelectedEvent event) {
    selectedCity = event.getItem();
    mTextCity.setText(selectedCity.getName());
  }

  /**
   * Mirrors the title into the custom nav bar text.
   */
  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);

    mNavTitle.setText(title);
  }

  @OnClick(R.id.nav_menu_back)
  public void onClickNavMenuBack() {
    finish();
  }

  @OnClick(R.id.text_city)
  public void onClickTextCity() {
    if (provinces == null || provinces.size() == 0) {
      return;
    }

    startActivity(SelectProvinceActivity.createIntent(this, provinces));
  }

  @OnClick(R.id.nav_menu_done)
  public void onClickNavMenuAdd() {
    // Saving needs a city id. Without a selected city the tap is ignored and nothing tells the
    // user.
    if (selectedCity == null) {
      return;
    }

    // Add mode sends a PickupAddress that includes the building. Edit mode sends an
    // AddressEditRequest keyed by the address id, with the street and barangay texts going to
    // address1 and address2. Field text is sent as typed, empty strings included.
    if (address == null) {
      presenter.addAddress(
          PickupAddress.builder()
              .setBuilding(mTextBuilding.getText().toString())
              .setStreet(mTextAddress1.getText().toString())
              .setPickupBarangay(mTextAddress2.getText().toString())
              .setPickupLandmark(mTextLandmark.getText().toString())
              .setPickupCity(selectedCity.getId())
              .setDefaultAddress(mCheckDefault.isChecked())
              .build());
    } else {
      presenter.updateAddress(
          AddressEditRequest.builder()
              .id(address.getId())
              .address1(mTextAddress1.getText().toString())
              .address2(mTextAddress2.getText().toString())
              .landmark(mTextLandmark.getText().toString())
              .cityId(selectedCity.getId())
              .defaultAddress(mCheckDefault.isChecked())
              .build());
    }
  }

  /**
   * Non-cancelable, so back presses and outside taps do not close it.
   */
  @Override public void showProgress() {
    setDialog(createNonCancelableDialogBuilder()
        .title("Saving")
        .content("Please wait...")
        .show());
  }

  /**
   * Only this dialog carries the dismiss listener, so the event and the finish happen when the
   * user closes it, not when the save returns.
   */
  @Override public void showMessage(String message) {
    setDialog(createDialogBuilderWithClose()
        .title("Save succeed")
        .content(message)
        .dismissListener(AddAddressDismissListener.create(this))
        .show());
  }

  /**
   * Posts an AddressAddedEvent with no data in add mode. In edit mode it posts an
   * AddressUpdatedEvent carrying the address as received in the Intent, not the edited values. It
   * then finishes, and takes the activity as a parameter instead of using this.
   */
  static void dismiss(AddAddressActivity activity, DialogInterface dialogInterface) {
    if (activity.address == null) {
      activity.dataManager.post(AddressAddedEvent.TYPE, new AddressAddedEvent());
    } else {
      activity.dataManager.post(AddressUpdatedEvent.TYPE, new AddressUpdatedEvent(activity.address));
    }
    activity.finish();
  }

  /**
   * There is no dismiss listener, so the screen stays open with its input for another try.
   */
  @Override public void showError(String message) {
    setDialog(createDialogBuilderWithClose()
        .title("Save failed")
        .content(message)
        .show());
  }

  @Override public void showProvincesLoading() {
    // Placeholder in the city field while provinces load; showProvinces clears it.
    mTextCity.setText("...");
  }

  @Override public void showProvinces(List<Province> provinces) {
    mTextCity.setText(null);

    // Observable.from on a list with no scheduler emits on the calling thread, so the sorted list
    // is delivered before this method goes on.
    Observable.from(provinces)
        .toSortedList(AddressCombiner.getInstance())
        .subscribe(AddAddressListAction.create(this));

    // Setting selectedCity here lets an unchanged edit pass the null check in
    // onClickNavMenuAdd.
    if (address != null) {
      presenter.loadCities();
    }
  }

  /**
   * The cities of every province: the one of the address being edited is preselected.
   */
  @Override public void showCities(List<TimestampedName> cities) {
    this.cities = cities;
    if (address != null) {
      // Preselect the city of the address being edited
      Observable.from(this.cities)
          .filter(AddAddressMapFunction.create(this))
          .subscribe(AddAddressAction.create(this));
    }
  }

  /**
   * Dereferences activity.address, so it only works in edit mode. It matches by comparing the
   * city's id with the address's city id.
   */
  static boolean isAddressCity(AddAddressActivity activity, TimestampedName city) {
    return city.getId() == activity.address.getCityId();
  }

  /**
   * Same effect as onCitySelected, but for the city found in the loaded list.
   */
  static void preselectCity(AddAddressActivity activity, TimestampedName city) {
    activity.selectedCity = city;
    activity.mTextCity.setText(city.getName());
  }

}
