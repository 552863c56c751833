/*
 * Row for one history entry of a package. setHistory stores a PackageItem, and bindView first
 * picks a background from the row's place under its parent TrackItem, then turns the entry's
 * delivery status into status text, a date and an icon. Holders come from ViewHolder.CREATOR, and
 * ButterKnife fills their three view fields.
 */
package com.dalvenex.zoom.ui.track.item;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.PackageItem;
import com.dalvenex.zoom.util.DateFormatter;
import com.dalvenex.zoom.util.StatusIcons;

import java.util.List;

/**
 * One status row in a package's history list. setHistory must be called before binding, because bindView
 * reads history without a null check.
 */
public class TrackHistoryItem extends TrackBaseItem<TrackHistoryItem.ViewHolder, TrackHistoryItem> {

  /**
   * Source of every bound value; its deliveryStatus() and packageDetails() are read again on each
   * bind.
   */
  private PackageItem history;

  /**
   * Returns this, so the call can be chained right after construction.
   */
  public TrackHistoryItem setHistory(PackageItem history) {
    this.history = history;
    return this;
  }

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
    return ViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_track_history;
  }

  @Override
  public int getType() {
    return R.id.item_track_history;
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    // The context is used only for the icon lookup at the end.
    final Context ctx = holder.itemView.getContext();

    // The last sub item of the parent gets its own closing background
    if (((TrackItem) getParent()).getSubItems().indexOf(this) == ((TrackItem) getParent()).getSubItems().size() - 1) {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item_last);
    } else {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item);
    }

    // The receiver line is appended only when the status name contains "Delivered", matched
    // case-sensitively, and a receiver name exists: status "Delivered" with receiver R becomes
    // "Delivered\nReceived by: R".
    String textStatus = history.deliveryStatus().deliveryName();
    if (textStatus.contains("Delivered") && history.packageDetails().getReceiverName() != null) {
      textStatus += "\nReceived by: " + history.packageDetails().getReceiverName();
    }

    holder.textStatus.setText(textStatus);
    // The pattern holds a newline between the day and the time parts, so the date text takes two
    // lines.
    holder.textDate.setText(DateFormatter.format(history.deliveryStatus().updatedAt(), "MMM d\nhh:mm aa"));
    // getStatusIcon turns the status's icon value into a drawable resource id, using the context
    // for the lookup.
    holder.imageIcon.setImageResource(StatusIcons.getStatusIcon(ctx, history.deliveryStatus().icon()));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> CREATOR = HistoryViewHolderFactory.getInstance();

    /**
     * Filled by ButterKnife.bind in the constructor, so these fields are usable only after
     * construction.
     */
    @BindView(R.id.text_date) TextView textDate;
    @BindView(R.id.text_status) TextView textStatus;
    @BindView(R.id.image_icon) ImageView imageIcon;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
