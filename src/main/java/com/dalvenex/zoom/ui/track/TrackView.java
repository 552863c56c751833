package com.dalvenex.zoom.ui.track;

import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks the tracking screen implements to show packages, the loading, result or failure of a
 * package's history, and errors.
 */
public interface TrackView extends MvpView {

  void showTracks(List<PackageDetails> packageDetails);
  void showHistoryLoading(PackageDetails packageDetails);
  void showHistory(PackageDetails packageDetails, History history);
  void showHistoryError(PackageDetails packageDetails, String message);
  void showError(String message);

  void showLoading();
}
