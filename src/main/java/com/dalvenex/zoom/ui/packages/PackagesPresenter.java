/*
 * Loads the account's packages for a PackageView, using the DateRange held in filter for both full
 * refreshes and later pages. Each request builds a FilterPackagesParamBase from the filter, with
 * dates formatted as yyyy-MM-dd, adds a page number only for later pages, and subscribes to
 * repository.getFilteredPackages through bindUntilDetach and lifecycleTransformer. A response
 * counts as success only with code 200 and a non-empty data list. The static methods at the end
 * repeat the callback bodies in named form.
 */
package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.DateRange;
import com.dalvenex.zoom.data.remote.model.FilterPackagesParamBase;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.List;

public class PackagesPresenter extends RxPresenter<PackageView> {

    private final AccountRepository repository;
    /**
     * Null until setFilter is called; while null, requests carry no tags or dates.
     */
    private DateRange filter;

    public PackagesPresenter(final AccountRepository repository) {
        this.repository = repository;
    }

    public DateRange getFilter() {
        return filter;
    }

    public void setFilter(final DateRange filter) {
        this.filter = filter;
    }

    /**
     * Leaves the page unset, unlike loadMorePackages, and hands a successful list to showPackages,
     * which replaces all rows.
     */
    public void refreshPackages() {
        // Request packages from the repository and load them
        getView().showLoading();

        final FilterPackagesParamBase.Builder builder = FilterPackagesParamBase.builder();
        // Tags and both dates are taken from the filter together, so a set filter always sends all
        // three and a null one sends none.
        if (filter != null) {
            builder.tags(filter.tags())
                    .startDate(DateFormatter.format(filter.startDate(), "yyyy-MM-dd"))
                    .endDate(DateFormatter.format(filter.endDate(), "yyyy-MM-dd"));
        }
        final FilterPackagesParamBase params = builder.build();

        repository.getFilteredPackages(params)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        final DataResponse response = (DataResponse) o;
                        // A non-200 code, or a null or empty data list, is thrown as an Error that
                        // carries the text to show. The second callback logs it and passes
                        // getMessage() to showError.
                        if (response.getCode() != 200) {
                            throw new Error(response.getMessage());
                        } else {
                            // The raw cast passes the data on unchecked; showPackages later casts
                            // each element to PackageDetails.
                            final List details = (List) response.getData();
                            if (details == null || details.size() == 0) {
                                throw new Error("No packages found.");
                            } else {
                                getView().showPackages(details);
                            }
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        final Throwable e = (Throwable) o;
                        com.orhanobut.logger.Logger.e(e, "Load packages failed.");
                        getView().showError(e.getMessage());
                    }
                });
    }

    /**
     * Called from the fragment's scroll listener with its page count. The page goes into the
     * request, while tags and dates come from the same filter as refreshPackages. A success
     * appends rows, and a failure only clears the footer, leaving loaded rows and the state layout
     * as they were.
     */
    public void loadMorePackages(final int page) {
        // The loading row appears before the request starts, and each outcome below clears it
        // again.
        getView().showLoadMoreLoading();

        final FilterPackagesParamBase.Builder builder = FilterPackagesParamBase.builder().page(page);
        if (filter != null) {
            builder.tags(filter.tags())
                    .startDate(DateFormatter.format(filter.startDate(), "yyyy-MM-dd"))
                    .endDate(DateFormatter.format(filter.endDate(), "yyyy-MM-dd"));
        }
        final FilterPackagesParamBase params = builder.build();

        repository.getFilteredPackages(params)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        final DataResponse response = (DataResponse) o;
                        // Uses the same acceptance rule as refreshPackages: code 200 with a
                        // non-empty list.
                        if (response.getCode() != 200) {
                            throw new Error(response.getMessage());
                        } else {
                            final List details = (List) response.getData();
                            if (details == null || details.size() == 0) {
                                // An empty page ends in showLoadMoreError, which does not
                                // display this message.
                                throw new Error("No more packages found.");
                            } else {
                                getView().appendPackages(details);
                            }
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        final Throwable e = (Throwable) o;
                        com.orhanobut.logger.Logger.e(e, "Load more packages failed.");
                        // A non-200 message ends here too: it is logged, and showLoadMoreError
                        // then discards it.
                        getView().showLoadMoreError(e.getMessage());
                    }
                });
    }

    /**
     * The refresh callbacks of refreshPackages in named form, for LoadSuccessAction and
     * LoadErrorAction: an empty or failed answer ends in showError.
     */
    static void onLoadSuccess(PackagesPresenter presenter, DataResponse response) {
        // When this is used as a success callback, these Errors go to the error callback
        // subscribed alongside it, as they do in refreshPackages.
        if (response.getCode() != 200) {
            throw new Error(response.getMessage());
        }
        final List details = (List) response.getData();
        if (details == null || details.size() == 0) {
            throw new Error("No packages found.");
        }
        presenter.getView().showPackages(details);
    }

    /**
     * Logs the throwable with its stack, then shows its message. For the Errors above, that
     * message is either the response's own message or "No packages found."
     */
    static void onLoadError(PackagesPresenter presenter, Throwable e) {
        com.orhanobut.logger.Logger.e(e, "Load packages failed.");
        presenter.getView().showError(e.getMessage());
    }

    /**
     * The error callback of loadMorePackages in named form, for LoadFailureAction.
     */
    static void onLoadFailure(PackagesPresenter presenter, Throwable e) {
        // Unlike onLoadError, the message goes to showLoadMoreError, which only clears the footer.
        com.orhanobut.logger.Logger.e(e, "Load more packages failed.");
        presenter.getView().showLoadMoreError(e.getMessage());
    }
}
