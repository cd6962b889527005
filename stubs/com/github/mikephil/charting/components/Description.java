// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.components;

/** A text drawn on the chart: at the given pixel position, or else in the lower right corner. */
public class Description extends ComponentBase {
    private String text = "";
    private boolean hasPosition;
    private float x;
    private float y;

    public void setText(String text) { this.text = text == null ? "" : text; }

    public String getText() { return text; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        hasPosition = true;
    }

    public boolean hasPosition() { return hasPosition; }

    public float getX() { return x; }

    public float getY() { return y; }
}
