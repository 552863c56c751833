/*
 * Chooses the Gson TypeAdapter for a requested type by testing it against a fixed, ordered list of
 * model, remote request and response classes. Each match hands off to that class's own static
 * adapter builder, so the actual reading and writing logic lives in those classes, not here. Types
 * outside the list get null, which Gson treats as this factory declining; Gson then moves on to
 * its other factories or its reflective default.
 */
package com.dalvenex.zoom.data.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.model.DateEntry;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.data.model.DeliveryStatus;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.data.model.PackageItem;
import com.dalvenex.zoom.data.model.PackageStatus;
import com.dalvenex.zoom.data.model.Remark;
import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.data.model.Rate;
import com.dalvenex.zoom.data.model.Contact;
import com.dalvenex.zoom.data.model.Tracking;
import com.dalvenex.zoom.data.model.TrackingStatus;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.data.remote.model.AddressEditRequest;
import com.dalvenex.zoom.data.remote.model.AddressIdData;
import com.dalvenex.zoom.data.remote.model.BankAccountRequest;
import com.dalvenex.zoom.data.remote.model.CancelBookingRequest;
import com.dalvenex.zoom.data.remote.model.ChangePasswordData;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteEmailParamBase;
import com.dalvenex.zoom.data.remote.model.DeleteMobileParamBase;
import com.dalvenex.zoom.data.remote.model.BookingFilterData;
import com.dalvenex.zoom.data.remote.model.FilterPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.EmailRequest;
import com.dalvenex.zoom.data.remote.model.GetBookingsParamBase;
import com.dalvenex.zoom.data.remote.model.GetPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.LoginParamBase;
import com.dalvenex.zoom.data.remote.model.RegisterRequest;
import com.dalvenex.zoom.data.remote.model.PickupScheduleRequest;
import com.dalvenex.zoom.data.remote.model.EmailSettingRequest;
import com.dalvenex.zoom.data.remote.model.MobileSettingRequest;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.data.remote.model.MobileNumber;
import com.dalvenex.zoom.data.remote.model.PickupAddress;
import com.dalvenex.zoom.data.remote.response.BookingsResponse;
import com.dalvenex.zoom.data.remote.response.ChangePasswordResponse;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;

/**
 * Concrete factory returned by BaseAdapterFactory.createFactory. It holds no state, so one
 * instance can serve every type lookup a Gson instance makes.
 */
public final class ModelAdapterFactory extends BaseAdapterFactory {
    /**
     * Returning a non-null adapter claims the type for this factory. Gson caches the adapter it
     * gets for each type per Gson instance, so each builder below normally runs once per type, not
     * once per value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the erased class is tested. List<Booking> yields rawType List, which falls through
        // to null; Gson then builds its own list adapter and asks this factory again for Booking.
        Class<? super T> rawType = type.getRawType();
        // The first branch whose class is rawType or a supertype of it wins, so order matters when
        // one listed class extends another: a subtype placed below its parent would never reach
        // its own builder. With rawType Booking, the DateEntry, Tracking and Email tests fail and
        // Booking.typeAdapter(gson) is returned; with String every test fails and the chain ends
        // in null. BankAccount and Email exist in two packages, and the remote.model ones are
        // written fully qualified. BookingsResponse and DataResponse receive the whole token, cast
        // raw, which carries the type arguments that rawType drops.
        return (TypeAdapter<T>)
                (DateEntry.class.isAssignableFrom(rawType) ? DateEntry.typeAdapter(gson)
                : Tracking.class.isAssignableFrom(rawType) ? Tracking.typeAdapter(gson)
                : Email.class.isAssignableFrom(rawType) ? Email.typeAdapter(gson)
                : Booking.class.isAssignableFrom(rawType) ? Booking.typeAdapter(gson)
                : PackageDetails.class.isAssignableFrom(rawType) ? PackageDetails.typeAdapter(gson)
                : UserProfile.class.isAssignableFrom(rawType) ? UserProfile.typeAdapter(gson)
                : Rate.class.isAssignableFrom(rawType) ? Rate.typeAdapter(gson)
                : UserAddress.class.isAssignableFrom(rawType) ? UserAddress.typeAdapter(gson)
                : ItemBatch.class.isAssignableFrom(rawType) ? ItemBatch.typeAdapter(gson)
                : DeliveryStatus.class.isAssignableFrom(rawType) ? DeliveryStatus.typeAdapter(gson)
                : Province.class.isAssignableFrom(rawType) ? Province.typeAdapter(gson)
                : Contact.class.isAssignableFrom(rawType) ? Contact.typeAdapter(gson)
                : Mobile.class.isAssignableFrom(rawType) ? Mobile.typeAdapter(gson)
                : History.class.isAssignableFrom(rawType) ? History.typeAdapter(gson)
                : TimestampedName.class.isAssignableFrom(rawType) ? TimestampedName.typeAdapter(gson)
                : Remark.class.isAssignableFrom(rawType) ? Remark.typeAdapter(gson)
                : BankAccount.class.isAssignableFrom(rawType) ? BankAccount.typeAdapter(gson)
                : TrackingStatus.class.isAssignableFrom(rawType) ? TrackingStatus.typeAdapter(gson)
                : PackageStatus.class.isAssignableFrom(rawType) ? PackageStatus.typeAdapter(gson)
                : PackageItem.class.isAssignableFrom(rawType) ? PackageItem.typeAdapter(gson)

                : BookingsResponse.class.isAssignableFrom(rawType) ? BookingsResponse.createAdapter(gson, (TypeToken) type)
                : MessageResponse.class.isAssignableFrom(rawType) ? MessageResponse.createAdapter(gson)
                : LoginResponse.class.isAssignableFrom(rawType) ? LoginResponse.createAdapter(gson)
                : ChangePasswordResponse.class.isAssignableFrom(rawType) ? ChangePasswordResponse.createAdapter(gson)
                : DataResponse.class.isAssignableFrom(rawType) ? DataResponse.createAdapter(gson, (TypeToken) type)

                : RegisterRequest.class.isAssignableFrom(rawType) ? RegisterRequest.typeAdapter(gson)
                : FilterPackagesParamBase.class.isAssignableFrom(rawType) ? FilterPackagesParamBase.typeAdapter(gson)
                : AddressEditRequest.class.isAssignableFrom(rawType) ? AddressEditRequest.typeAdapter(gson)
                : BankAccountRequest.class.isAssignableFrom(rawType) ? BankAccountRequest.typeAdapter(gson)
                : PickupAddress.class.isAssignableFrom(rawType) ? PickupAddress.typeAdapter(gson)
                : DeleteMobileParamBase.class.isAssignableFrom(rawType) ? DeleteMobileParamBase.typeAdapter(gson)
                : EmailSettingRequest.class.isAssignableFrom(rawType) ? EmailSettingRequest.typeAdapter(gson)
                : MobileSettingRequest.class.isAssignableFrom(rawType) ? MobileSettingRequest.typeAdapter(gson)
                : EmailRequest.class.isAssignableFrom(rawType) ? EmailRequest.typeAdapter(gson)
                : BookingFilterData.class.isAssignableFrom(rawType) ? BookingFilterData.typeAdapter(gson)
                : CountParamBase.class.isAssignableFrom(rawType) ? CountParamBase.typeAdapter(gson)
                : DeleteEmailParamBase.class.isAssignableFrom(rawType) ? DeleteEmailParamBase.typeAdapter(gson)
                : CancelBookingRequest.class.isAssignableFrom(rawType) ? CancelBookingRequest.typeAdapter(gson)
                : LoginParamBase.class.isAssignableFrom(rawType) ? LoginParamBase.typeAdapter(gson)
                : com.dalvenex.zoom.data.remote.model.BankAccount.class.isAssignableFrom(rawType) ? com.dalvenex.zoom.data.remote.model.BankAccount.typeAdapter(gson)
                : ProfileUpdateRequest.class.isAssignableFrom(rawType) ? ProfileUpdateRequest.typeAdapter(gson)
                : GetBookingsParamBase.class.isAssignableFrom(rawType) ? GetBookingsParamBase.typeAdapter(gson)
                : PickupScheduleRequest.class.isAssignableFrom(rawType) ? PickupScheduleRequest.typeAdapter(gson)
                : AddressIdData.class.isAssignableFrom(rawType) ? AddressIdData.typeAdapter(gson)
                : com.dalvenex.zoom.data.remote.model.Email.class.isAssignableFrom(rawType) ? com.dalvenex.zoom.data.remote.model.Email.typeAdapter(gson)
                : GetPackagesParamBase.class.isAssignableFrom(rawType) ? GetPackagesParamBase.typeAdapter(gson)
                : MobileNumber.class.isAssignableFrom(rawType) ? MobileNumber.typeAdapter(gson)
                : ChangePasswordData.class.isAssignableFrom(rawType) ? ChangePasswordData.typeAdapter(gson)

                : null);

    }
}
