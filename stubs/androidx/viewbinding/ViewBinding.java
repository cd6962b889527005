// Stand-in for androidx.viewbinding (ViewBinding), written for this project from the app's
// callers; only the members the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class for a layout: gives the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
