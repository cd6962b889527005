/*
 * Wraps the dialog_patrol_camera_select layout: inflate builds the view tree and bind collects
 * seven child views by id, among them a RecyclerView, a framework Switch and the custom
 * SearchView, and stores them with the root LinearLayout in final fields. backBtn and filterBtn
 * are LinearLayouts, so click handlers go on these containers rather than on a Button. Both entry
 * points share bind's checks: the first view that cannot be found stops construction with a
 * NullPointerException carrying its resource name, and a view of the wrong class throws
 * ClassCastException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.SearchView;

public final class DialogPatrolCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button; bind's cast fails if the layout declares this id on another kind
   * of view.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final RecyclerView cameraRecyclerView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout filterBtn;

  /**
   * The framework android.widget.Switch; a SwitchCompat under this id would fail bind's cast,
   * since SwitchCompat does not extend Switch.
   */
  @NonNull
  public final Switch onlineOnlySwitch;

  /**
   * This is com.evvetix.widget.SearchView, not android.widget.SearchView. Declaring the other
   * class in the layout makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView videoTab;

  private DialogPatrolCameraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull RecyclerView cameraRecyclerView,
      @NonNull TextView dialogTitle, @NonNull LinearLayout filterBtn,
      @NonNull Switch onlineOnlySwitch, @NonNull SearchView searchView,
      @NonNull TextView videoTab) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraRecyclerView = cameraRecyclerView;
    this.dialogTitle = dialogTitle;
    this.filterBtn = filterBtn;
    this.onlineOnlySwitch = onlineOnlySwitch;
    this.searchView = searchView;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false; it is added to parent
    // afterwards, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_patrol_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolCameraSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first missing view in
    // this order; with dialog_title and video_tab both absent, dialog_title is reported.
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera_recycler_view;
      RecyclerView cameraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.online_only_switch;
      Switch onlineOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineOnlySwitch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.video_tab;
      TextView videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast of the root throws
      // ClassCastException if it is not a LinearLayout.
      return new DialogPatrolCameraSelectBinding((LinearLayout) rootView, backBtn, cameraRecyclerView,
          dialogTitle, filterBtn, onlineOnlySwitch, searchView, videoTab);
    }
    // getResourceName gives the full package:type/name form of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
