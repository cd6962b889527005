/*
 * Gives typed access to the activity_trust_device_webview layout: a LinearLayout root containing
 * an included title, a ProgressBar and a WebView. bind finds these three in that order, wraps the
 * title in CommonTitleBinding, and passes all of them to the private constructor; an absent id
 * ends binding with a NullPointerException naming it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityTrustDeviceWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView is only looked up and stored; nothing in this class configures it.
   */
  @NonNull
  public final WebView webview;

  private ActivityTrustDeviceWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

@NonNull
public static ActivityTrustDeviceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTrustDeviceWebviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies layout params only; addView below attaches, so attachToParent true requires a
  // non-null parent.
  View root = inflater.inflate(R.layout.activity_trust_device_webview, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTrustDeviceWebviewBinding bind(@NonNull View rootView) {
  // Each lookup records its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.common_title;
    View commonTitle = ViewBindings.findChildViewById(rootView, id);
    if (commonTitle == null) {
      break missingId;
    }
    CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

    id = R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      break missingId;
    }

    // Requires a LinearLayout top view; another root class makes this cast throw
    // ClassCastException.
    return new ActivityTrustDeviceWebviewBinding((LinearLayout) rootView, binding_commonTitle,
        progressBar, webview);
  }
  // With webview absent, the title and progress_bar lookups pass, id is R.id.webview, and the
  // message ends with its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
