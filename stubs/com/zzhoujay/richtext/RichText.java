// Stand-in for RichText (com.zzhoujay.richtext), written for this project from the app's
// callers; only the members the app calls.
package com.zzhoujay.richtext;

import android.widget.TextView;

/** Renders HTML into a TextView: see RichTextConfig.RichTextConfigBuild. */
public class RichText {
    private final TextView textView;

    RichText(TextView textView) {
        this.textView = textView;
    }

    /** Starts a rendering of the HTML text. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public TextView getTextView() {
        return textView;
    }
}
