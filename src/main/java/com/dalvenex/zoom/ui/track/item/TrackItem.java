/*
 * Top-level card for one package. It wraps a PackageDetails as its model and holds TrackBaseItem
 * sub items beneath it. bindView matches the background and arrow rotation to the expanded state,
 * then shows the package status icon, status name, tracking number and date.
 * TrackItemClickListener sets the same background and rotation on click.
 */
package com.dalvenex.zoom.ui.track.item;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.DeliveryStatus;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.util.DateFormatter;
import com.dalvenex.zoom.util.StatusIcons;

import java.util.List;

/**
 * Card for one package, built from its PackageDetails. The listener returned by getOnItemClickListener switches the
 * card's look when it is clicked.
 */
public class TrackItem extends com.mikepenz.fastadapter.commons.items.GenericAbstractExpandableItem<PackageDetails, TrackItem, TrackItem.ViewHolder,
    TrackBaseItem> {

  /**
   * The generic base keeps the model, and bindView reads it back through getModel().
   */
  public TrackItem(PackageDetails packageDetails) {
    super(packageDetails);
  }

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
    return ViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_track;
  }

  @Override
  public int getType() {
    return R.id.item_track;
  }

  /**
   * Every TrackItem returns the same stateless listener instance, so no listener is created per
   * item.
   */
  @Override
  public com.mikepenz.fastadapter.FastAdapter.OnClickListener<TrackItem> getOnItemClickListener() {
    return TrackItemClickListener.getInstance();
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    final Context ctx = holder.itemView.getContext();

    // Expanded: top-only rounded background with the arrow at 0 degrees; collapsed: fully rounded
    // background with the arrow at 180. These pairs match what TrackItemClickListener sets, so a
    // rebind after a click keeps the same look.
    if (isExpanded()) {
      ViewCompat.setRotation(holder.imageExpand, 0f);
      holder.itemView.setBackgroundResource(R.drawable.bg_white_rounded_top);
    } else {
      ViewCompat.setRotation(holder.imageExpand, 180f);
      holder.itemView.setBackgroundResource(R.drawable.bg_white_rounded);
    }

    // packageStatus() and its deliveryStatus() are dereferenced without checks, so both must be
    // non-null for every bound package.
    DeliveryStatus status = getModel().packageStatus().deliveryStatus();

    holder.imageIcon.setImageResource(StatusIcons.getStatusIcon(ctx, status.icon()));
    holder.textStatus.setText(status.deliveryName());
    holder.textNumber.setText(getModel().trackingNumber());

    // textItem gets fixed text and is then hidden with GONE, so it takes no space in the card.
    holder.textItem.setText("Shoes");
    holder.textItem.setVisibility(View.GONE);

    // Unlike history rows, this pattern has no newline and includes the year, so the card shows a
    // one-line full date.
    holder.textDate.setText(DateFormatter.format(getModel().packageStatus().updatedAt(),
        "MMMM d, yyyy"));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance that getFactory hands to the adapter.
     */
    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> CREATOR = TrackItemViewHolderFactory.getInstance();

    @BindView(R.id.text_number) TextView textNumber;
    @BindView(R.id.text_status) TextView textStatus;
    @BindView(R.id.text_item) TextView textItem;
    @BindView(R.id.text_date) TextView textDate;
    @BindView(R.id.image_icon) ImageView imageIcon;
    @BindView(R.id.image_expand) ImageView imageExpand;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
