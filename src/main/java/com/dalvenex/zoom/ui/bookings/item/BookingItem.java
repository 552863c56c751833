/*
 * Shows one Booking as a list row through FastAdapter. The item wraps the model, names its layout
 * and view type, and gets its holders from a shared factory. bindView copies the id, sender
 * address, first tracking status and date into the holder's views. A cancelled flag set on the
 * item overrides the model's status text and hides the cancel button. CancelClickEvent attaches to
 * that button and forwards taps on booking rows to a subclass.
 */
package com.dalvenex.zoom.ui.bookings.item;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.GenericAbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.fastadapter.IItem;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.Booking;

import java.util.List;

import static com.dalvenex.zoom.util.DateFormatter.format;
import static com.dalvenex.zoom.util.StatusColors.getStatusColor;

public class BookingItem extends GenericAbstractItem<Booking, BookingItem, BookingItem.ViewHolder> {

	/**
	 * Kept on the item rather than the model, so it applies on every rebind until setCancelled
	 * changes it.
	 */
	private boolean cancelled;

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public BookingItem setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
		return this;
	}

	public BookingItem(Booking booking) {
		super(booking);
	}

	@Override
	public ViewHolderFactory<? extends ViewHolder> getFactory() {
		return ViewHolder.FACTORY;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_booking;
	}

	@Override
	public int getType() {
		// An id resource serves as the view type that keeps booking rows apart from other item
		// kinds in the adapter.
		return R.id.item_booking;
	}

	@Override
	public void bindView(ViewHolder viewHolder, List<Object> payloads) {
		super.bindView(viewHolder, payloads);
		Context ctx = viewHolder.itemView.getContext();

		viewHolder.textNumber.setText(String.valueOf(getModel().getId()));
		if (getModel().getSenderAddress() != null)
			viewHolder.textAddress.setText(getModel().getSenderAddress().getDisplayAddress());
		else
			viewHolder.textAddress.setText("No address");

		// Assumes the model has a first tracking entry with a status and a creation time; a null
		// at either step throws. The shown status is the enum constant's name unless the item is
		// cancelled.
		String status = getModel().getFirstTracking().trackingStatus().name();

		if (cancelled) {
			status = "Cancelled";
		}

		viewHolder.textDate.setText(format(getModel().getFirstTracking().createdAt(), "MMMM d, yyyy"));
		viewHolder.textStatus.setText(status);
		// Text and icon take the same color from the final status string, so "Cancelled" picks its
		// own color rather than the tracking status's color.
		viewHolder.textStatus.setTextColor(getStatusColor(ctx, status));
		viewHolder.imageStatus.setColorFilter(getStatusColor(ctx, status));

		int id = getModel().getBookingStatusId();
		// Forcing the id to 5 when cancelled makes the check below fail. A cancelled row therefore
		// hides the cancel button even if the model still has status id 1.
		if (cancelled) {
			id = 5;
		}
		// Only status id 1 shows the button. Every other id, 5 included, hides it with GONE so it
		// takes no space.
		if (id == 1) {
			viewHolder.buttonCancel.setVisibility(View.VISIBLE);
		} else {
			viewHolder.buttonCancel.setVisibility(View.GONE);
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Every row shares the single creator instance.
		 */
		public static final ViewHolderFactory<ViewHolder> FACTORY = ViewHolderCreator.getInstance();

		@BindView(R.id.text_number)
		TextView textNumber;
		@BindView(R.id.text_status)
		TextView textStatus;
		@BindView(R.id.text_address)
		TextView textAddress;
		@BindView(R.id.text_date)
		TextView textDate;
		@BindView(R.id.image_status)
		ImageView imageStatus;
		@BindView(R.id.button_cancel)
		Button buttonCancel;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields from the row; bindView relies on them being set here.
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Subclass this and register it as an event hook on the adapter to handle taps on a booking
	 * row's cancel button.
	 */
	public static abstract class CancelClickEvent extends com.mikepenz.fastadapter.listeners.ClickEventHook<IItem> {
		@Override
		public void onClick(View v, int position, com.mikepenz.fastadapter.FastAdapter<IItem> fastAdapter, IItem item) {
			// Taps on items of other types are ignored.
			if (item instanceof BookingItem) {
				onCancelClick(v, fastAdapter, (BookingItem) item, position);
			}
		}

		@Override
		public View onBind(RecyclerView.ViewHolder viewHolder) {
			// Returning the cancel button ties the hook to it for booking holders; any other
			// holder falls back to the base behavior.
			if (viewHolder instanceof ViewHolder) {
				return ((ViewHolder) viewHolder).buttonCancel;
			}

			return super.onBind(viewHolder);
		}

		public abstract void onCancelClick(View v, com.mikepenz.fastadapter.FastAdapter<IItem> fastAdapter,
				BookingItem item, int position);
	}
}
