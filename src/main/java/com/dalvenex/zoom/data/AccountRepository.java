/*
 * Wraps each ZoomService call in an Observable and keeps the signed-in user, whose API token is
 * sent with every call except login, Facebook login, registration and password reset. Each remote
 * result goes through errorHandlingTransformer, which turns the Retrofit Response into its body
 * and logs the user out when the body's message is "Invalid Token". The results of login, Facebook
 * login and profile fetch also go through saveSessionTransformer, which copies the returned user
 * into the user field and the preference store. isLoggedIn restores that user from the store, and
 * logout clears both copies.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.helper.BusHelper;
import com.dalvenex.zoom.data.helper.ModelSerializer;
import com.dalvenex.zoom.data.helper.UserPreferenceStore;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.data.remote.ZoomService;
import com.dalvenex.zoom.data.remote.model.AddressEditRequest;
import com.dalvenex.zoom.data.remote.model.AddressIdData;
import com.dalvenex.zoom.data.remote.model.BankAccountRequest;
import com.dalvenex.zoom.data.remote.model.BookingFilterData;
import com.dalvenex.zoom.data.remote.model.CancelBookingRequest;
import com.dalvenex.zoom.data.remote.model.ChangePasswordData;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteEmailParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteMobileParamBase;
import com.dalvenex.zoom.data.remote.model.EmailRequest;
import com.dalvenex.zoom.data.remote.model.EmailSettingRequest;
import com.dalvenex.zoom.data.remote.model.FilterPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.GetPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.LoginParamBase;
import com.dalvenex.zoom.data.remote.model.MobileNumber;
import com.dalvenex.zoom.data.remote.model.MobileSettingRequest;
import com.dalvenex.zoom.data.remote.model.PickupAddress;
import com.dalvenex.zoom.data.remote.model.PickupScheduleRequest;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.data.remote.model.RegisterRequest;
import com.dalvenex.zoom.data.remote.response.BaseResponse;
import com.dalvenex.zoom.data.remote.response.ChangePasswordResponse;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.data.tags.BusKeys;

import java.util.List;

import retrofit2.Response;
import rx.Observable;

public class AccountRepository {

    /**
     * The signed-in user held in memory. It is null until isLoggedIn finds a stored user or a
     * login emits, and null again after logout. It is package-private so the session helpers can
     * write it. Every token-using method dereferences it, so it must be set before those calls.
     */
    UserProfile user;

    /**
     * Returns only the in-memory copy and never reads the preference store.
     */
    public UserProfile getUser() {
        return user;
    }

    private final ZoomService service;
    /**
     * Builds the string maps that the filter, package and count queries pass to the service
     * instead of their parameter objects.
     */
    private final ModelSerializer queryMapper;
    /**
     * Package-private so that LogoutAction can post on it after a token is rejected; observeBus
     * reads the same bus.
     */
    final BusHelper bus;
    /**
     * Holds the persisted user: SessionCheckCallable reads it, and SaveSessionAction and
     * LogoutCallable write it.
     */
    final UserPreferenceStore sessionStore;

    public AccountRepository(ZoomService service,
                             ModelSerializer queryMapper, BusHelper bus,
                             UserPreferenceStore sessionStore) {
        this.service = service;
        this.queryMapper = queryMapper;
        this.bus = bus;
        this.sessionStore = sessionStore;
    }

    /**
     * fromCallable defers the work, so the store is read only on subscribe. The result is true
     * when a stored user exists, and as a side effect that user becomes the in-memory user.
     */
    public Observable<Boolean> isLoggedIn() {
        return Observable.fromCallable(SessionCheckCallable.create(this));
    }

    public Observable<LoginResponse> login(String username, String password) {
        LoginParamBase loginParams = LoginParamBase.builder().username(username).password(password).build();

        // The order of the compose calls matters: errorHandlingTransformer turns
        // Response<LoginResponse> into the LoginResponse that saveSessionTransformer expects. The
        // session is saved only for bodies that reach onNext.
        return service.login(loginParams)
                .compose(this.<LoginResponse>errorHandlingTransformer())
                .compose(this.<LoginResponse>saveSessionTransformer());
    }

    public Observable<LoginResponse> loginWithFacebook(String accessToken) {
        return service.loginWithFacebook(accessToken)
                .compose(this.<LoginResponse>errorHandlingTransformer())
                .compose(this.<LoginResponse>saveSessionTransformer());
    }

    /**
     * Registration leaves user and the store unchanged.
     */
    public Observable<MessageResponse> register(RegisterRequest request) {
        return service.register(request).compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> forgotPassword(String email) {
        EmailRequest emailRequest = EmailRequest.builder().email(email).build();

        return service.forgotPassword(emailRequest).compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<ChangePasswordResponse> changePassword(String oldPassword, String newPassword) {
        ChangePasswordData changePasswordData = ChangePasswordData.builder()
                .oldPassword(oldPassword).newPassword(newPassword).build();

        return service.changePassword(user.mobileApiToken(), changePasswordData)
                .compose(this.<ChangePasswordResponse>errorHandlingTransformer());
    }

    /**
     * Needs the current user's token. It then replaces both the in-memory and the stored user with
     * the user in the response.
     */
    public Observable<LoginResponse> getProfile() {
        return service.getProfile(user.mobileApiToken())
                .compose(this.<LoginResponse>errorHandlingTransformer())
                .compose(this.<LoginResponse>saveSessionTransformer());
    }

    /**
     * Neither the in-memory nor the stored user is changed here. Of the profile calls, only
     * getProfile refreshes them.
     */
    public Observable<MessageResponse> updateProfile(ProfileUpdateRequest request) {
        return service.updateProfile(user.mobileApiToken(), request)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    /**
     * Nothing happens until subscribe, when LogoutCallable clears both copies of the user and
     * emits true. No bus event is posted here; only the invalid-token path posts one.
     */
    public Observable<Boolean> logout() {
        return Observable.fromCallable(LogoutCallable.create(this));
    }

    /**
     * The address, mobile, email and bank methods below share one pattern. Each sends the current
     * token and its request object to the matching service call and emits the unwrapped body.
     */
    public Observable<DataResponse<List<UserAddress>>> getAddresses() {
        return service.getAddresses(this.user.mobileApiToken())
                .compose(this.<DataResponse<List<UserAddress>>>errorHandlingTransformer());
    }

    public Observable<MessageResponse> addAddress(PickupAddress address) {
        return service.addAddress(this.user.mobileApiToken(), address)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> updateAddress(AddressEditRequest address) {
        return service.updateAddress(this.user.mobileApiToken(), address)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> deleteAddress(AddressIdData addressData) {
        return service.deleteAddress(this.user.mobileApiToken(), addressData)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<DataResponse<List<Mobile>>> getMobiles() {
        return service.getMobiles(this.user.mobileApiToken())
                .compose(this.<DataResponse<List<Mobile>>>errorHandlingTransformer());
    }

    public Observable<MessageResponse> addMobile(MobileNumber mobile) {
        return service.addMobile(this.user.mobileApiToken(), mobile)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> updateMobile(MobileSettingRequest setting) {
        return service.updateMobile(this.user.mobileApiToken(), setting)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> deleteMobile(DeleteMobileParamBase mobile) {
        return service.deleteMobile(this.user.mobileApiToken(), mobile)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<DataResponse<List<Email>>> getEmails() {
        return service.getEmails(this.user.mobileApiToken())
                .compose(this.<DataResponse<List<Email>>>errorHandlingTransformer());
    }

    /**
     * Takes the request-side Email from the remote model package, which is a different type from
     * the Email emitted by getEmails. addBank mixes BankAccount types the same way.
     */
    public Observable<MessageResponse> addEmail(com.dalvenex.zoom.data.remote.model.Email email) {
        return service.addEmail(this.user.mobileApiToken(), email)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> updateEmail(EmailSettingRequest setting) {
        return service.updateEmail(this.user.mobileApiToken(), setting)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> deleteEmail(DeleteEmailParamBase params) {
        return service.deleteEmail(this.user.mobileApiToken(), params)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    /**
     * Emits a single BankAccount inside the DataResponse, not a list.
     */
    public Observable<DataResponse<BankAccount>> getBanks() {
        return service.getBanks(this.user.mobileApiToken())
                .compose(this.<DataResponse<BankAccount>>errorHandlingTransformer());
    }

    public Observable<MessageResponse> addBank(com.dalvenex.zoom.data.remote.model.BankAccount bank) {
        return service.addBank(this.user.mobileApiToken(), bank)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    public Observable<MessageResponse> updateBank(BankAccountRequest request) {
        return service.updateBank(this.user.mobileApiToken(), request)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    /**
     * The filter is not sent as an object; queryMapper turns it into a string map, and the service
     * receives that map.
     */
    public Observable<DataResponse<List<Booking>>> getFilteredBookings(BookingFilterData filter) {
        return service.getFilteredBookings(this.user.mobileApiToken(), queryMapper.toStringMap(filter))
                .compose(this.<DataResponse<List<Booking>>>errorHandlingTransformer());
    }

    public Observable<MessageResponse> cancelBooking(CancelBookingRequest request) {
        return service.cancelBooking(this.user.mobileApiToken(), request)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    /**
     * getPackages and getFilteredPackages differ only in parameter type and service call. Both
     * send their parameters through queryMapper.
     */
    public Observable<DataResponse<List<PackageDetails>>> getPackages(GetPackagesParamBase params) {
        return service.getPackages(this.user.mobileApiToken(), queryMapper.toStringMap(params))
                .compose(this.<DataResponse<List<PackageDetails>>>errorHandlingTransformer());
    }

    public Observable<DataResponse<List<PackageDetails>>> getFilteredPackages(FilterPackagesParamBase params) {
        return service.getFilteredPackages(this.user.mobileApiToken(), queryMapper.toStringMap(params))
                .compose(this.<DataResponse<List<PackageDetails>>>errorHandlingTransformer());
    }

    /**
     * Only id() is read from packageDetails, which must not be null.
     */
    public Observable<DataResponse<History>> getPackageHistory(PackageDetails packageDetails) {
        return service.getPackageHistory(this.user.mobileApiToken(), packageDetails.id())
                .compose(this.<DataResponse<History>>errorHandlingTransformer());
    }

    public Observable<MessageResponse> schedule(PickupScheduleRequest request) {
        return service.schedule(this.user.mobileApiToken(), request)
                .compose(this.<MessageResponse>errorHandlingTransformer());
    }

    /**
     * Count and amount send the same CountParamBase map, while getPackagesTotal sends only the
     * token.
     */
    public Observable<DataResponse<Integer>> getPackagesCount(CountParamBase params) {
        return service.getPackagesCount(user.mobileApiToken(), queryMapper.toStringMap(params))
                .compose(this.<DataResponse<Integer>>errorHandlingTransformer());
    }

    public Observable<DataResponse<Integer>> getPackagesTotal() {
        return service.getPackagesTotal(user.mobileApiToken())
                .compose(this.<DataResponse<Integer>>errorHandlingTransformer());
    }

    public Observable<DataResponse<Integer>> getPackagesAmount(CountParamBase params) {
        return service.getPackagesAmount(user.mobileApiToken(), queryMapper.toStringMap(params))
                .compose(this.<DataResponse<Integer>>errorHandlingTransformer());
    }

    public Observable<DataResponse<ItemBatch>> getChart(CountParamBase params) {
        return service.getChart(user.mobileApiToken(), queryMapper.toStringMap(params))
                .compose(this.<DataResponse<ItemBatch>>errorHandlingTransformer());
    }

    public Observable<DataResponse<List<TimestampedName>>> getCities(Integer provinceId) {
        return service.getCities(user.mobileApiToken(), provinceId)
                .compose(this.<DataResponse<List<TimestampedName>>>errorHandlingTransformer());
    }

    public Observable<DataResponse<List<Province>>> getProvinces() {
        return service.getProvinces(user.mobileApiToken())
                .compose(this.<DataResponse<List<Province>>>errorHandlingTransformer());
    }

    /**
     * create returns a raw Transformer, so the explicit type argument at each call site fixes T.
     * The LoginResponse bound matches the cast in SaveSessionAction.
     */
    private <T extends LoginResponse> Observable.Transformer<T, T> saveSessionTransformer() {
        return SaveSessionTransformer.create(this);
    }

    /**
     * Maps Response<T> to T through ResponseUnwrapOperator and then passes each body to
     * InvalidTokenAction. The BaseResponse bound is what that action casts to before reading
     * getMessage.
     */
    private <T extends BaseResponse> Observable.Transformer<Response<T>, T> errorHandlingTransformer() {
        return ErrorHandlingTransformer.create(this);
    }

    /**
     * Emits the events posted under BusKeys.busKey, which LogoutAction posts after a rejected
     * token. Unlike RxBusWrapper.observe, no observeOn is applied here.
     */
    public Observable<BusKeys> observeBus() {
        return bus.observe(BusKeys.busKey);
    }

}
