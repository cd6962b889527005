/*
 * Gives typed, final references to the views of the activity_select_member layout, including
 * bindings for its included refresh and title sub-layouts. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves each child in a fixed order: refresh view,
 * title, search field, count text, show button and submit. It builds the object only when all six
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivitySelectMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Typed as CommonTitle2Binding, unlike the CommonTitleBinding used by the group and device
   * screens, so its members come from that other class.
   */
  @NonNull
  public final CommonTitle2Binding commonTitle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final LinearLayout showSelectBtn;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so bind is the only way in, and it calls this only with values that passed every null
   * check.
   */
  private ActivitySelectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitle2Binding commonTitle, @NonNull EditText searchEt,
      @NonNull TextView selectNum, @NonNull LinearLayout showSelectBtn,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.searchEt = searchEt;
    this.selectNum = selectNum;
    this.showSelectBtn = showSelectBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the result is the layout's own root. Attaching is done by hand
    // below, and only after inflation succeeds.
    View root = inflater.inflate(R.layout.activity_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the lines after this block, where id still holds the id that was
    // not found.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The refresh view is bound as a sub-layout immediately after its null check, so a missing
      // title further down is reported only after this binding has been built.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_commonTitle = CommonTitle2Binding.bind(commonTitle);

      id = R.id.search_et;
      // A view under search_et that is not an EditText throws ClassCastException on this
      // assignment.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.show_select_btn;
      LinearLayout showSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSelectBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a wrong root class would
      // be.
      return new ActivitySelectMemberBinding((LinearLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, searchEt, selectNum, showSelectBtn,
          submitBtn);
    }
    // Converts the id that failed into its resource name so the thrown message identifies the view
    // by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
