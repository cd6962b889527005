/*
 * Gives typed, non-null access to the views of the common_download_center_view layout, whose root
 * is a LinearLayout, including a nested smart-refresh binding. The inflate overloads build the
 * tree and pass its root to bind. bind checks seven ids in turn, binds the nested view right after
 * finding it, and constructs the instance only when all seven are present. Any missing view ends
 * bind with a NullPointerException naming that view, so the fields are never null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonDownloadCenterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding built from the view with id common_smart_refresh_view, not a View; use its own
   * fields for the views inside it.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView downloadNoticeTv;

  @NonNull
  public final LinearLayout selectType;

  @NonNull
  public final TextView splitLine;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView typeName;

  /**
   * Only bind calls this, and only once all seven lookups have returned non-null.
   */
  private CommonDownloadCenterViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView, @NonNull TextView deleteAll,
      @NonNull TextView downloadNoticeTv, @NonNull LinearLayout selectType,
      @NonNull TextView splitLine, @NonNull TextView totalNum, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deleteAll = deleteAll;
    this.downloadNoticeTv = downloadNoticeTv;
    this.selectType = selectType;
    this.splitLine = splitLine;
    this.totalNum = totalNum;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDownloadCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDownloadCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create LayoutParams for the root while the returned
    // view stays the root itself; attachment is done separately below.
    View root = inflater.inflate(R.layout.common_download_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDownloadCenterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested binding is built before delete_all is looked up, so if the nested bind throws,
      // it does so ahead of any later missing id.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.download_notice_tv;
      TextView downloadNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadNoticeTv == null) {
        break missingId;
      }

      id = R.id.select_type;
      LinearLayout selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.split_line;
      TextView splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another view type fails here with a
      // ClassCastException.
      return new CommonDownloadCenterViewBinding((LinearLayout) rootView,
          binding_commonSmartRefreshView, deleteAll, downloadNoticeTv, selectType, splitLine,
          totalNum, typeName);
    }
    // Reports the full resource name, e.g. "com.evvetix:id/delete_all", instead of the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by a null return, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
