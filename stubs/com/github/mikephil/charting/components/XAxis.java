// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from the
// app's callers; only the members the app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis: where its labels go and their rotation. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) { this.position = position; }

    public XAxisPosition getPosition() { return position; }

    public void setLabelRotationAngle(float angle) { this.labelRotationAngle = angle; }

    public float getLabelRotationAngle() { return labelRotationAngle; }
}
