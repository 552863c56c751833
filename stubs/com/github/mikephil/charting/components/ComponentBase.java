// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart 3.0.x; not
// served by any registry): what every part of a chart has, whether it is drawn and its text.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    /** In dp, as the library takes it; clamped to 6..24 like the library does. */
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }

    /**
     * Gives dp here; the library converts on set and returns pixels.
     */
    public float getTextSize() {
        return textSize;
    }
}
