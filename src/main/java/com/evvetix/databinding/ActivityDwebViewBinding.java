/*
 * Maps layout activity_dweb_view onto typed fields under a LinearLayout root: an included title
 * wrapped in CommonTitleBinding, a ProgressBar, a RelativeLayout and a DWebView. inflate creates
 * the tree and calls bind. bind checks each id in turn and either returns an instance with all
 * four set or throws, naming the first absent one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.DWebView;

public final class ActivityDwebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Found with the DWebView type; a view of another class under the webview id fails the implicit
   * cast in bind.
   */
  @NonNull
  public final DWebView webview;

  private ActivityDwebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout topView, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.progressBar = progressBar;
    this.topView = topView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is left to the addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dweb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id on the failed lookup, which the code after the block turns into an
    // exception.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Reached only once the title include has bound, so with common_title and progress_bar both
      // absent the message names common_title.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other class throws ClassCastException.
      return new ActivityDwebViewBinding((LinearLayout) rootView, binding_commonTitle, progressBar,
          topView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
