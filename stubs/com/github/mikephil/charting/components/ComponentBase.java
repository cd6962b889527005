// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart component has: on/off, text colour and text size (dp). */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { this.textColor = color; }

    public int getTextColor() { return textColor; }

    public void setTextSize(float size) { this.textSize = Math.max(6f, Math.min(size, 24f)); }

    public float getTextSize() { return textSize; }
}
