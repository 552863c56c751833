package com.dalvenex.zoom.ui.track;

import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks the tracking screen implements to show packages, their details, updates, notes and
 * errors.
 */
public interface TrackView extends MvpView {

  void showTracks(List<PackageDetails> packageDetails);
  void showTrackDetail(PackageDetails packageDetails);
  void showTrackUpdate(PackageDetails packageDetails, History historyItem);
  void showTrackNote(PackageDetails packageDetails, String notes);
  void showError(String message);

  void showLoading();
}
