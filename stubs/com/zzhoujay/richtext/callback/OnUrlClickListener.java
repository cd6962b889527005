// Stand-in for RichText (com.zzhoujay.richtext), written for this project from the app's
// callers; only the members the app calls.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** True when the click is handled here; false lets the link open in a browser. */
    boolean urlClicked(String url);
}
