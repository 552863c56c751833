/*
 * Loads the user's bookings through AccountRepository and moves BookingsView through its loading,
 * list, append and error states. loadBookings and loadBookingsPage each build a BookingFilterData
 * from the optional filter and subscribe with bindUntilDetach and lifecycleTransformer. The small
 * Rx action classes hand each result to the static callbacks, which check the response code and
 * list before touching the view. The filter field is read by both loads, so setFilter must run
 * before the load it should affect.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.TaggedDateRange;
import com.dalvenex.zoom.data.remote.model.BookingFilterData;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.List;

public class BookingsPresenter extends RxPresenter<BookingsView> {

    private final AccountRepository repository;
    /**
     * Optional filter, where null means the request carries no labels, start date or end date.
     */
    private TaggedDateRange filter;

    public BookingsPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public TaggedDateRange getFilter() {
        return filter;
    }

    public void setFilter(TaggedDateRange filter) {
        this.filter = filter;
    }

    /**
     * First-page load: it shows the full loading state, then requests without setting a page
     * number.
     */
    public void loadBookings() {
        getView().showLoading();

        BookingFilterData.FilterBookingsParamBaseBuilder builder = BookingFilterData.builder();

        // Dates are sent as text with a four-digit year first, then month and day, separated by
        // dashes.
        if ( filter != null ) {
            builder
                    .labels(filter.getLabels())
                    .startDate(DateFormatter.format(filter.getStartDate(), "yyyy-MM-dd"))
                    .endDate(DateFormatter.format(filter.getEndDate(), "yyyy-MM-dd"))
                    .build();
        }

        BookingFilterData filterData = builder.build();

        repository
                .getFilteredBookings(filterData)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(LoadBookingsSuccessAction.create(this), LoadBookingsFailureAction.create(this));
    }

    static void onBookingsLoaded(BookingsPresenter presenter, DataResponse response) {
        // Any code other than 200 throws with the server message, so showBookings is not reached.
        // A 200 whose data is null or an empty list also throws.
        if ( response.getCode() != 200 ) {
            throw new Error(response.getMessage());
        }

        List bookings = (List) response.getData();

        if ( bookings == null || bookings.size() == 0 ) {
            throw new Error("No bookings found.");
        }

        presenter.getView().showBookings(bookings);
    }

    static void onBookingsLoadFailed(BookingsPresenter presenter, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Load bookings failed.");

        presenter.getView().showError(throwable.getMessage());
    }

    /**
     * The page is set on the builder before the filter fields, so one request carries both the
     * page and the current filter.
     */
    public void loadBookingsPage(int page) {
        getView().showLoadMoreLoading();

        BookingFilterData.FilterBookingsParamBaseBuilder builder = BookingFilterData
                .builder()
                .page(page);

        if ( filter != null ) {
            builder
                    .labels(filter.getLabels())
                    .startDate(DateFormatter.format(filter.getStartDate(), "yyyy-MM-dd"))
                    .endDate(DateFormatter.format(filter.getEndDate(), "yyyy-MM-dd"))
                    .build();
        }

        BookingFilterData filterData = builder.build();

        repository
                .getFilteredBookings(filterData)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(LoadMoreSuccessAction.create(this), LoadMoreFailureAction.create(this));
    }

    /**
     * Runs the same checks as onBookingsLoaded, but a usable list is appended to the view instead
     * of replacing it.
     */
    static void onMoreBookingsLoaded(BookingsPresenter presenter, DataResponse response) {
        if ( response.getCode() != 200 ) {
            throw new Error(response.getMessage());
        }

        List bookings = (List) response.getData();

        if ( bookings == null || bookings.size() == 0 ) {
            throw new Error("No more bookings found.");
        }

        presenter.getView().appendBookings(bookings);
    }

    /**
     * Reports through showLoadMoreError, which keeps a failed later page apart from the first-page
     * error state.
     */
    static void onMoreBookingsLoadFailed(BookingsPresenter presenter, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Load more bookings failed.");

        presenter.getView().showLoadMoreError(throwable.getMessage());
    }
}
