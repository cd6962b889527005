// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project
// from the app's callers; only the members the app calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one page view and fills it with the page's data. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
