/*
 * Binds the xxdj_top_view layout by finding two LinearLayouts and two TextViews under its
 * RelativeLayout root and keeping them in public final fields. Both inflate overloads end in bind,
 * which looks the four IDs up in order and throws a NullPointerException naming the first ID not
 * found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * {@link com.evvetix.R.layout#xxdj_top_view} 视图绑定类。
 */
public final class XxdjTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs as written: left_botton, right_icon, type_1_tv and
   * type_2_tv.
   */
  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final LinearLayout rightIcon;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final TextView type2Tv;

  private XxdjTopViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout leftBotton,
      @NonNull LinearLayout rightIcon, @NonNull TextView type1Tv, @NonNull TextView type2Tv) {
    this.rootView = rootView;
    this.leftBotton = leftBotton;
    this.rightIcon = rightIcon;
    this.type1Tv = type1Tv;
    this.type2Tv = type2Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxdjTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxdjTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent by hand when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xxdj_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxdjTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the ID just tried; the lines
    // after the block turn it into the resource name for the exception message.
    missingId: {
      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.right_icon;
      LinearLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.type_1_tv;
      TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type_2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new XxdjTopViewBinding((RelativeLayout) rootView, leftBotton, rightIcon, type1Tv,
          type2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
