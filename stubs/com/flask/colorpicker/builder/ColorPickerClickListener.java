// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker), written for this project from
// the app's callers; only the members the app calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
