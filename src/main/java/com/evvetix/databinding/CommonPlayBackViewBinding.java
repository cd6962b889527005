/*
 * Binds the common_play_back_view layout, the largest view tree in this package: two
 * RecyclerViews, a RelativeLayout header, several LinearLayout containers, ImageViews, TextViews
 * and one Switch, twenty children in all. As in the other bindings, the inflate overloads produce
 * a root view and hand it to bind. bind walks the twenty ids in alphabetical order of their field
 * names and stops at the first one it cannot resolve. The finished object simply holds final
 * references to the views of one inflated tree; it keeps no other state. Another binding in this
 * package builds an instance of this class for a nested view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonPlayBackViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; the cast in bind guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate RecyclerView fields: each is looked up under its own id, and each must be present
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final RecyclerView cloudReplayRecycler;

  @NonNull
  public final RelativeLayout dateHeader;

  @NonNull
  public final LinearLayout dateLv;

  @NonNull
  public final LinearLayout dateSelectLv;

  @NonNull
  public final TextView downloadClose;

  @NonNull
  public final LinearLayout downloadLv;

  @NonNull
  public final TextView downloadNoticeTv;

  @NonNull
  public final LinearLayout headerActions;

  /**
   * The ids next and previous are short names bound as ImageViews; a view of another class under
   * either id throws ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView showDateIcon;

  @NonNull
  public final LinearLayout showDateLv;

  /**
   * Typed as the framework android.widget.Switch, so the layout must use that class, or a subclass
   * of it, under show_date_switch.
   */
  @NonNull
  public final Switch showDateSwitch;

  @NonNull
  public final TextView showDateTv;

  @NonNull
  public final LinearLayout timePoint;

  @NonNull
  public final TextView yearMonth;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all twenty
   * lookups return non-null views.
   */
  private CommonPlayBackViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull RecyclerView cloudReplayRecycler,
      @NonNull RelativeLayout dateHeader, @NonNull LinearLayout dateLv,
      @NonNull LinearLayout dateSelectLv, @NonNull TextView downloadClose,
      @NonNull LinearLayout downloadLv, @NonNull TextView downloadNoticeTv,
      @NonNull LinearLayout headerActions, @NonNull ImageView next, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv, @NonNull LinearLayout noDataView, @NonNull ImageView previous,
      @NonNull ImageView showDateIcon, @NonNull LinearLayout showDateLv,
      @NonNull Switch showDateSwitch, @NonNull TextView showDateTv, @NonNull LinearLayout timePoint,
      @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.cloudReplayRecycler = cloudReplayRecycler;
    this.dateHeader = dateHeader;
    this.dateLv = dateLv;
    this.dateSelectLv = dateSelectLv;
    this.downloadClose = downloadClose;
    this.downloadLv = downloadLv;
    this.downloadNoticeTv = downloadNoticeTv;
    this.headerActions = headerActions;
    this.next = next;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.previous = previous;
    this.showDateIcon = showDateIcon;
    this.showDateLv = showDateLv;
    this.showDateSwitch = showDateSwitch;
    this.showDateTv = showDateTv;
    this.timePoint = timePoint;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPlayBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPlayBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true the root is added to parent afterwards, which therefore must not be null.
    View root = inflater.inflate(R.layout.common_play_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPlayBackViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at any break id names exactly the view that
      // was not found.
      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.cloud_replay_recycler;
      RecyclerView cloudReplayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cloudReplayRecycler == null) {
        break missingId;
      }

      id = R.id.date_header;
      RelativeLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.date_lv;
      LinearLayout dateLv = ViewBindings.findChildViewById(rootView, id);
      if (dateLv == null) {
        break missingId;
      }

      id = R.id.date_select_lv;
      LinearLayout dateSelectLv = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectLv == null) {
        break missingId;
      }

      id = R.id.download_close;
      TextView downloadClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadClose == null) {
        break missingId;
      }

      id = R.id.download_lv;
      LinearLayout downloadLv = ViewBindings.findChildViewById(rootView, id);
      if (downloadLv == null) {
        break missingId;
      }

      id = R.id.download_notice_tv;
      TextView downloadNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadNoticeTv == null) {
        break missingId;
      }

      id = R.id.header_actions;
      LinearLayout headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.show_date_icon;
      ImageView showDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (showDateIcon == null) {
        break missingId;
      }

      // show_date_lv is checked after show_date_icon and before show_date_switch. If several ids
      // are absent, only the earliest one in this sequence is reported.
      id = R.id.show_date_lv;
      LinearLayout showDateLv = ViewBindings.findChildViewById(rootView, id);
      if (showDateLv == null) {
        break missingId;
      }

      id = R.id.show_date_switch;
      Switch showDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDateSwitch == null) {
        break missingId;
      }

      id = R.id.show_date_tv;
      TextView showDateTv = ViewBindings.findChildViewById(rootView, id);
      if (showDateTv == null) {
        break missingId;
      }

      id = R.id.time_point;
      LinearLayout timePoint = ViewBindings.findChildViewById(rootView, id);
      if (timePoint == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the root to be a
      // LinearLayout, which matters when another binding calls bind on a nested view.
      return new CommonPlayBackViewBinding((LinearLayout) rootView, calendarRecyclerView,
          cloudReplayRecycler, dateHeader, dateLv, dateSelectLv, downloadClose, downloadLv,
          downloadNoticeTv, headerActions, next, noDataImg, noDataTv, noDataView, previous,
          showDateIcon, showDateLv, showDateSwitch, showDateTv, timePoint, yearMonth);
    }
    // If the layout lacks time_point and year_month, this reports time_point; getResourceName
    // yields the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
