/*
 * Contract that BookingsPresenter drives: replacing or appending the booking list, with separate
 * loading and error states for the first page and later pages.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.List;

public interface BookingsView extends MvpView {
    void showBookings(List<Booking> list);

    void showLoading();

    void showLoadMoreLoading();

    void showError(String message);

    void appendBookings(List<Booking> list);

    void showLoadMoreError(String message);
}
