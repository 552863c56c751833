/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one relative endpoint
 * path and returns an RxJava Observable that performs the request when subscribed. Apart from
 * login, register, loginWithFacebook and forgotPassword, each call carries the session token as
 * the token query parameter. Results are wrapped in Response, so callers read the HTTP status and
 * body themselves, and list or count payloads arrive inside DataResponse.
 */
package com.dalvenex.zoom.data.remote;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.data.remote.response.ChangePasswordResponse;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.data.remote.model.AddressEditRequest;
import com.dalvenex.zoom.data.remote.model.AddressIdData;
import com.dalvenex.zoom.data.remote.model.BankAccount;
import com.dalvenex.zoom.data.remote.model.BankAccountRequest;
import com.dalvenex.zoom.data.remote.model.CancelBookingRequest;
import com.dalvenex.zoom.data.remote.model.ChangePasswordData;
import com.dalvenex.zoom.data.remote.model.DeleteEmailParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteMobileParamBase;
import com.dalvenex.zoom.data.remote.model.Email;
import com.dalvenex.zoom.data.remote.model.EmailRequest;
import com.dalvenex.zoom.data.remote.model.EmailSettingRequest;
import com.dalvenex.zoom.data.remote.model.LoginParamBase;
import com.dalvenex.zoom.data.remote.model.MobileNumber;
import com.dalvenex.zoom.data.remote.model.MobileSettingRequest;
import com.dalvenex.zoom.data.remote.model.PickupAddress;
import com.dalvenex.zoom.data.remote.model.PickupScheduleRequest;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.data.remote.model.RegisterRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations. Paths have no leading slash, so they
 * resolve relative to the base URL's path. Because results are wrapped in Response, non-2xx
 * statuses arrive as items, and only transport or conversion failures reach onError.
 */
public interface ZoomService {

    @GET("profile")
    Observable<Response<LoginResponse>> getProfile(@Query("token") String token);

    @POST("update_profile")
    Observable<Response<MessageResponse>> updateProfile(@Query("token") String token, @Body ProfileUpdateRequest updatedProfile);

    @POST("change_password")
    Observable<Response<ChangePasswordResponse>> changePassword(@Query("token") String token, @Body ChangePasswordData passwordData);

    @POST("login")
    Observable<Response<LoginResponse>> login(@Body LoginParamBase loginParam);

    @POST("register")
    Observable<Response<MessageResponse>> register(@Body RegisterRequest registerRequest);

    /**
     * The Facebook access token travels as a query parameter on a GET, with no body.
     */
    @GET("login/facebook")
    Observable<Response<LoginResponse>> loginWithFacebook(@Query("accessToken") String accessToken);

    @POST("login/forgot")
    Observable<Response<MessageResponse>> forgotPassword(@Body EmailRequest emailRequest);

    /**
     * Although this is a POST, it sends no body. Each options entry becomes a query parameter, and
     * Retrofit rejects a null map, key or value with an IllegalArgumentException.
     */
    @POST("chart")
    Observable<Response<DataResponse<ItemBatch>>> getChart(@Query("token") String token, @QueryMap
            Map<String, String> options);

    /**
     * The Email type is written out in full because the imported Email is the remote request
     * model. This response carries the data model Email instead.
     */
    @GET("emails")
    Observable<Response<DataResponse<List<com.dalvenex.zoom.data.model.Email>>>> getEmails(@Query("token") String token);

    @GET("mobiles")
    Observable<Response<DataResponse<List<Mobile>>>> getMobiles(@Query("token") String token);

    @GET("addresses")
    Observable<Response<DataResponse<List<UserAddress>>>> getAddresses(@Query("token") String token);

    /**
     * As with getEmails, the response uses the data model BankAccount, while addBank and
     * deleteBank send the imported remote BankAccount. The payload is one object, not a list.
     */
    @GET("banks")
    Observable<Response<DataResponse<com.dalvenex.zoom.data.model.BankAccount>>> getBanks(@Query("token") String token);

    @POST("add_bank")
    Observable<Response<MessageResponse>> addBank(@Query("token") String token, @Body BankAccount bankAccount);

    /**
     * Sends a full BankAccount body, the same type addBank uses.
     */
    @POST("delete_bank")
    Observable<Response<MessageResponse>> deleteBank(@Query("token") String token, @Body BankAccount bankId);

    @POST("update_bank")
    Observable<Response<MessageResponse>> updateBank(@Query("token") String token, @Body BankAccountRequest bankRequest);

    @POST("update_address")
    Observable<Response<MessageResponse>> updateAddress(@Query("token") String token, @Body AddressEditRequest addressEditRequest);

    /**
     * Adding an address POSTs to the same addresses path that getAddresses reads with GET; only
     * the HTTP method tells them apart.
     */
    @POST("addresses")
    Observable<Response<MessageResponse>> addAddress(@Query("token") String token, @Body PickupAddress address);

    @POST("delete_address")
    Observable<Response<MessageResponse>> deleteAddress(@Query("token") String token, @Body AddressIdData addressId);

    @POST("add_email")
    Observable<Response<MessageResponse>> addEmail(@Query("token") String token, @Body Email email);

    @POST("update_email")
    Observable<Response<MessageResponse>> updateEmail(@Query("token") String token, @Body EmailSettingRequest emailSetting);

    @POST("delete_email")
    Observable<Response<MessageResponse>> deleteEmail(@Query("token") String token, @Body DeleteEmailParamBase emailSetting);

    @POST("add_mobile")
    Observable<Response<MessageResponse>> addMobile(@Query("token") String token, @Body MobileNumber mobileNumber);

    @POST("update_mobile")
    Observable<Response<MessageResponse>> updateMobile(@Query("token") String token, @Body MobileSettingRequest mobileSetting);

    @POST("delete_mobile")
    Observable<Response<MessageResponse>> deleteMobile(@Query("token") String token, @Body DeleteMobileParamBase mobileSetting);

    @GET("get_provinces")
    Observable<Response<DataResponse<List<Province>>>> getProvinces(@Query("token") String token);

    /**
     * provinceId is boxed, so it can be null, in which case Retrofit leaves province_id out of the
     * query.
     */
    @GET("get_cities")
    Observable<Response<DataResponse<List<TimestampedName>>>> getCities(@Query("token") String token, @Query("province_id") Integer provinceId);

    /**
     * The filters are merged into the query string next to token. getBookings and the filter
     * endpoints below take the same map shape.
     */
    @GET("packages")
    Observable<Response<DataResponse<List<PackageDetails>>>> getPackages(
            @Query("token") String token, @QueryMap Map<String, String> filters);

    @GET("bookings")
    Observable<Response<DataResponse<List<Booking>>>> getBookings(
            @Query("token") String token, @QueryMap Map<String, String> filters);

    /**
     * packageId is a primitive long, so package_id is always sent, as a query parameter even
     * though the method is POST.
     */
    @POST("tracking_history")
    Observable<Response<DataResponse<History>>> getPackageHistory(
            @Query("token") String token, @Query("package_id") long packageId);

    @POST("bookings/filter")
    Observable<Response<DataResponse<List<Booking>>>> getFilteredBookings(@Query("token") String token, @QueryMap Map<String, String> filters);

    @POST("packages/filter")
    Observable<Response<DataResponse<List<PackageDetails>>>> getFilteredPackages(@Query("token") String token, @QueryMap Map<String, String> filters);

    /**
     * The total, count and paid endpoints each return a single Integer inside DataResponse; only
     * count and paid take filters.
     */
    @POST("packages/total")
    Observable<Response<DataResponse<Integer>>> getPackagesTotal(@Query("token") String token);

    @POST("packages/count")
    Observable<Response<DataResponse<Integer>>> getPackagesCount(@Query("token") String token, @QueryMap Map<String, String> filters);

    @POST("packages/paid")
    Observable<Response<DataResponse<Integer>>> getPackagesAmount(@Query("token") String token, @QueryMap Map<String, String> filters);

    /**
     * Cancelling and scheduling send their data as request bodies rather than as query parameters.
     */
    @POST("cancel_booking")
    Observable<Response<MessageResponse>> cancelBooking(@Query("token") String token, @Body CancelBookingRequest booking);

    @POST("schedule")
    Observable<Response<MessageResponse>> schedule(@Query("token") String token, @Body PickupScheduleRequest pickupSchedule);
}
