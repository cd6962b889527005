// Stand-in for RichText (com.zzhoujay.richtext), written for this project from the app's
// callers; only the members the app calls.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
