/*
 * Click handler shared by all TrackItem cards: it reads the item's expanded state at click time,
 * sets the card background to match, and animates the expand arrow to the matching rotation.
 */
package com.dalvenex.zoom.ui.track.item;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dalvenex.zoom.R;

final class TrackItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

  private static final TrackItemClickListener INSTANCE = new TrackItemClickListener();

  private TrackItemClickListener() {
  }

  /**
   * Returns the one instance, which holds no state and so can be shared by all cards.
   */
  public static com.mikepenz.fastadapter.FastAdapter.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
    // The cast throws ClassCastException if the listener is attached to anything other than a
    // TrackItem; TrackItem.getOnItemClickListener is where it is handed out.
    TrackItem trackItem = (TrackItem) item;

    // Update the card background and animate the expand arrow
    if (trackItem.isExpanded()) {
      view.setBackgroundResource(R.drawable.bg_white_rounded_top);
      // animate rotates to an absolute angle, so repeated clicks move between 0 and 180 degrees
      // and do not pile up.
      ViewCompat.animate(view.findViewById(R.id.image_expand)).rotation(0f).start();
    } else {
      view.setBackgroundResource(R.drawable.bg_white_rounded);
      ViewCompat.animate(view.findViewById(R.id.image_expand)).rotation(180f).start();
    }

    return true;
  }
}
