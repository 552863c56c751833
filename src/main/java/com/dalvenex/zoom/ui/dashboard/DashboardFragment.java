/*
 * Dashboard screen showing a package total, two period statistics and a yearly chart, each filled
 * in by DashboardPresenter. setupViews stamps the current time, wires each view's preset and
 * custom-range selections to a presenter load, then writes starting values. setupListeners starts
 * the one load that needs no selection. The presenter answers through the show* callbacks, and
 * each error resets its figure to "0" or clears the chart.
 */
package com.dalvenex.zoom.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.ui.base.MvpRxFragment;
import com.dalvenex.zoom.ui.modal.DateDialog;
import com.dalvenex.zoom.ui.track.TrackActivity;
import com.dalvenex.zoom.ui.view.ChartView;
import com.dalvenex.zoom.ui.view.StatsView;
import com.dalvenex.zoom.ui.view.TotalView;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.Date;

import javax.inject.Inject;

import static com.dalvenex.zoom.util.DateFormatter.format;

public class DashboardFragment extends MvpRxFragment
		implements DashboardView {

	@BindView(R.id.text_date)
	TextView mTextDate;
	@BindView(R.id.stats_packages)
	StatsView mStatsPackages;
	@BindView(R.id.stats_amount)
	StatsView mStatsAmount;
	@BindView(R.id.total_view)
	TotalView mTotalView;
	@BindView(R.id.char_view)
	ChartView mChartView;

	@Inject
	DashboardPresenter presenter;

	@Inject
	RxBusWrapper eventBus;

	public static DashboardFragment newInstance() {
		return new DashboardFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dashboard;
	}

	@Override
	protected DashboardPresenter createPresenter() {
		// Returns the injected field rather than building a presenter, so injectDependencies must
		// run first or this returns null.
		return presenter;
	}

	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	protected DashboardView getMvpView() {
		return this;
	}

	@Override
	protected void setupViews() {
		// The pattern gives the full month name, day, year, and 12-hour time with AM/PM.
		final String date = String.format("As of %s",
				format(new Date(), "MMMM d, yyyy, hh:mm a"));

		mTextDate.setText(date);

		// Listeners are attached before the starting values below. If a view reports setValue to
		// its listener, the matching load therefore already starts.
		setupPackagesListeners();
		setupAmountListeners();
		setupChartListeners();

		//Initial values

		mTotalView.setValue("0");

		mStatsPackages.setNumber("0");
		mStatsPackages.setTitle("PACKAGES");
		mStatsPackages.setValue("45");

		mStatsAmount.setNumber("0");
		mStatsAmount.setTitle("");
		mStatsAmount.setValue("45");

		mChartView.setValue("6");
		// The chart's custom text starts as the current year.
		mChartView.setCustomText(format(new Date(), "yyyy"));
	}

	@Override
	protected void setupListeners() {
		// Only the total loads here; the other three figures load when their views report a
		// selection.
		presenter.loadTotalPackages();
	}

	@OnClick({R.id.nav_menu_search})
	public void onClickNavMenu() {

		// Both navigation views open the same TrackActivity.
		startActivity(TrackActivity.createIntent(getActivity()));
	}

	@OnClick({R.id.nav_text_view})
	public void onClickNavTextView() {

		startActivity(TrackActivity.createIntent(getActivity()));
	}

	/**
	 * Left empty. The presenter calls this, showPackagesCountLoading, showPackagesAmountLoading
	 * and showChartLoading before its loads.
	 */
	@Override
	public void showTotalPackagesLoading() {

	}

	@Override
	public void showTotalPackages(Integer total) {
		// String.valueOf on a null Integer yields the text "null", so a success response without
		// data shows that word here and in the other show methods.
		mTotalView.setValue(String.valueOf(total));
	}

	@Override
	public void showTotalPackagesError(String message) {
		// Errors show 0 instead of the message; the count and amount error paths do the same.
		mTotalView.setValue("0");
	}

	@Override
	public void showPackagesCountLoading() {

	}

	@Override
	public void showPackagesCount(Integer position) {
		mStatsPackages.setNumber(String.valueOf(position));
	}

	@Override
	public void showPackagesCountError(String message) {
		mStatsPackages.setNumber("0");
	}

	@Override
	public void showPackagesAmountLoading() {

	}

	@Override
	public void showPackagesAmount(Integer value) {
		mStatsAmount.setNumber(String.valueOf(value));
	}

	@Override
	public void showPackagesAmountError(String message) {
		mStatsAmount.setNumber("0");
	}

	@Override
	public void showChartLoading() {

	}

	@Override
	public void showChart(ItemBatch batch) {
		mChartView.setChart(batch);
	}

	@Override
	public void showChartError(String message) {
		// The message is ignored and the chart view is given null.
		mChartView.setChart(null);
	}

	private void setupPackagesListeners() {
		mStatsPackages.setValueListener(new StatsView.ValueListener() {
			@Override
			public void onValueSelected(String value) {

				// value is a day count as text. A null value starts no load. For "30", the
				// subtitle reads "for the last 30 days" and the request starts at daysAgo(30) with
				// no end date. Non-numeric text would throw NumberFormatException.
				if (value != null) {
					mStatsPackages.setSubtitle(String.format("for the last %s days", value));

					final CountParamBase paramBase = CountParamBase
							.builder()
							.from(DateFormatter.daysAgo(Integer.valueOf(value)))
							.build();

					presenter.loadPackagesCount(paramBase);
				}
			}
		});

		mStatsPackages.setCustomListener(new StatsView.CustomListener() {
			@Override
			public void onCustomClick() {
				// The dialog opens with today as both ends of the range.
				new DateDialog.Builder(getFragmentManager())
						.setFrom(new Date())
						.setTo(new Date())
						.show(new DateDialog.Listener() {
							@Override
							public void onDatesSelected(Date from, Date to) {
								// Clearing the preset marks the range as custom. If this triggers
								// the value listener, its null guard keeps it from starting a
								// second load.
								mStatsPackages.setValue(null);

								String message = String.format("from %s - %s",
										format(from, "MMM dd, yyyy"),
										format(to, "MMM dd, yyyy"));
								mStatsPackages.setSubtitle(message);

								// Both ends are sent, whereas preset choices set only the start.
								final CountParamBase paramBase = CountParamBase
										.builder()
										.from(from)
										.to(to)
										.build();

								presenter.loadPackagesCount(paramBase);
							}
						});
			}
		});
	}

	private void setupAmountListeners() {

		mStatsAmount.setValueListener(new StatsView.ValueListener() {
			@Override
			public void onValueSelected(String value) {

				if (value != null) {
					// For "30", this reads "COD remitted for the last 30 days", and the start date
					// is computed the same way as for packages.
					mStatsAmount.setSubtitle(String.format("COD remitted for the last %s days", value));

					final CountParamBase paramBase = CountParamBase
							.builder()
							.from(DateFormatter.daysAgo(Integer.valueOf(value)))
							.build();

					presenter.loadPackagesAmount(paramBase);
				}
			}
		});

		mStatsAmount.setCustomListener(new StatsView.CustomListener() {
			@Override
			public void onCustomClick() {
				new DateDialog.Builder(getFragmentManager())
						.setFrom(new Date())
						.setTo(new Date())
						.show(new DateDialog.Listener() {
							@Override
							public void onDatesSelected(Date from, Date to) {
								// Same sequence as the packages dialog: clear the preset, show the
								// range, then load the amount for it.
								mStatsAmount.setValue(null);

								String message = String.format("COD remitted from %s - %s",
										format(from, "MMM dd, yyyy"),
										format(to, "MMM dd, yyyy"));
								mStatsAmount.setSubtitle(message);

								final CountParamBase paramBase = CountParamBase
										.builder()
										.from(from)
										.to(to)
										.build();

								presenter.loadPackagesAmount(paramBase);
							}
						});
			}
		});
	}

	private void setupChartListeners() {

		mChartView.setValueListener(new ChartView.ValueListener() {
			@Override
			public void onValueSelected(String value) {

				// Here the number counts months, so "6" requests data from monthsAgo(6) onward.
				if (value != null) {
					final CountParamBase paramBase = CountParamBase
							.builder()
							.from(DateFormatter.monthsAgo(Integer.valueOf(value)))
							.build();

					presenter.loadChart(paramBase);
				}
			}
		});

		mChartView.setCustomListener(new ChartView.CustomValueListener() {
			@Override
			public void onCustomClick() {
				// The dialog lists the items from getYearItems(10), and picking one passes its
				// text to the chart view through setCustom.
				setDialog(createDialogBuilder()
						.items(DateFormatter.getYearItems(10))
						.itemsCallback(new MaterialDialog.ListCallback() {
							@Override
							public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
								mChartView.setCustom(text.toString());
							}
						}).show());
			}

			@Override
			public void onCustomValue(String value) {
				// The year string is parsed and expanded to that year's start and end dates, so
				// the request covers exactly one year. Non-numeric text would throw
				// NumberFormatException.
				final int year = Integer.valueOf(value);

				final CountParamBase paramBase = CountParamBase
						.builder()
						.from(DateFormatter.getStartDate(year))
						.to(DateFormatter.getEndDate(year))
						.build();

				presenter.loadChart(paramBase);

			}
		});
	}

}
