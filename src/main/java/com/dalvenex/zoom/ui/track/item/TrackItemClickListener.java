package com.dalvenex.zoom.ui.track.item;

import android.support.v4.view.ai;
import android.view.View;

import com.dalvenex.zoom.R;

/**
 * One stateless listener shared by every TrackItem. The cast throws if it is handed any other item
 * type.
 */
final class TrackItemClickListener implements com.mikepenz.a.b_2.c_2 {

  private static final TrackItemClickListener INSTANCE = new TrackItemClickListener();

  private TrackItemClickListener() {
  }

  public static com.mikepenz.a.b_2.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
    TrackItem trackItem = (TrackItem) item;

    // Update the card background and animate the expand arrow
    if (trackItem.j_()) {
      // These background and rotation pairs match TrackItem's bind, so the look after a click
      // agrees with the look after a later rebind.
      view.setBackgroundResource(R.drawable.bg_white_rounded_top);
      ai.q(view.findViewById(R.id.image_expand)).d(0f).c();
    } else {
      view.setBackgroundResource(R.drawable.bg_white_rounded);
      ai.q(view.findViewById(R.id.image_expand)).d(180f).c();
    }

    return true;
  }
}
