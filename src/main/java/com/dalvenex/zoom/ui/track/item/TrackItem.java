package com.dalvenex.zoom.ui.track.item;

import android.content.Context;
import android.support.v4.view.ai;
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
 * Card for one package, built from its PackageDetails. The listener returned by b switches the
 * card's look when it is clicked.
 */
public class TrackItem extends com.mikepenz.a.b.b.b_2<PackageDetails, TrackItem, TrackItem.ViewHolder,
    TrackBaseItem> {

  public TrackItem(PackageDetails packageDetails) {
    super(packageDetails);
  }

  @Override
  public com.mikepenz.a.f.c_2<? extends ViewHolder> l() {
    return ViewHolder.CREATOR;
  }

  @Override
  public int j() {
    return R.layout.item_track;
  }

  @Override
  public int i() {
    return R.id.item_track;
  }

  @Override
  public com.mikepenz.a.b_2.c_2<TrackItem> b() {
    return TrackItemClickListener.getInstance();
  }

  @Override
  public void a(ViewHolder holder, List<Object> payloads) {
    super.a(holder, payloads);
    final Context ctx = holder.itemView.getContext();

    // Both branches set the arrow rotation and the background on every bind, so a recycled holder
    // never keeps another card's state. TrackItemClickListener uses the same pairs.
    if (j_()) {
      ai.d(holder.imageExpand, 0f);
      holder.itemView.setBackgroundResource(R.drawable.bg_white_rounded_top);
    } else {
      ai.d(holder.imageExpand, 180f);
      holder.itemView.setBackgroundResource(R.drawable.bg_white_rounded);
    }

    // Assumes packageStatus() and its deliveryStatus() are non-null. If either is null, this
    // throws.
    DeliveryStatus status = k().packageStatus().deliveryStatus();

    holder.imageIcon.setImageResource(StatusIcons.getStatusIcon(ctx, status.icon()));
    holder.textStatus.setText(status.deliveryName());
    holder.textNumber.setText(k().trackingNumber());

    holder.textItem.setText("Shoes");
    holder.textItem.setVisibility(View.GONE);

    // Uses the package-level updatedAt rather than any history entry's time, written with the full
    // month name and a four-digit year.
    holder.textDate.setText(DateFormatter.format(k().packageStatus().updatedAt(),
        "MMMM d, yyyy"));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public static final com.mikepenz.a.f.c_2<ViewHolder> CREATOR = TrackItemViewHolderFactory.getInstance();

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
