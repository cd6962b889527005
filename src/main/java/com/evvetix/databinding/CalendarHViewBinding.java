/*
 * Gives typed, final references to the seventeen child views of the calendar_h_view layout under a
 * RelativeLayout root: two RecyclerViews, two plain spacer Views, and various text, image and
 * container views. inflate creates the tree and hands it to bind. bind looks each child up by id,
 * in alphabetical order of the ids, and stops at the first one it cannot find. Only a complete set
 * reaches the private constructor, so every public field of a returned instance refers to a view
 * that was found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CalendarHViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only finds the two RecyclerViews; it sets no adapter or layout manager on either of
   * them.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * closeBtn is typed as a RelativeLayout, so click handling goes on the container itself, as on
   * any View.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final RecyclerView cloudReplayRecycler;

  @NonNull
  public final LinearLayout dateSelectLv;

  @NonNull
  public final TextView extraName;

  /**
   * Both spacers are bound as plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View monthLeftSpacer;

  @NonNull
  public final View monthRightSpacer;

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

  @NonNull
  public final TextView showDateTv;

  @NonNull
  public final LinearLayout timePointBar;

  @NonNull
  public final TextView yearMonth;

  /**
   * Private and reached only from bind after all seventeen lookups succeed, so no argument is null
   * here.
   */
  private CalendarHViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull RelativeLayout closeBtn,
      @NonNull RecyclerView cloudReplayRecycler, @NonNull LinearLayout dateSelectLv,
      @NonNull TextView extraName, @NonNull View monthLeftSpacer, @NonNull View monthRightSpacer,
      @NonNull ImageView next, @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull LinearLayout noDataView, @NonNull ImageView previous,
      @NonNull ImageView showDateIcon, @NonNull LinearLayout showDateLv,
      @NonNull TextView showDateTv, @NonNull LinearLayout timePointBar,
      @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.closeBtn = closeBtn;
    this.cloudReplayRecycler = cloudReplayRecycler;
    this.dateSelectLv = dateSelectLv;
    this.extraName = extraName;
    this.monthLeftSpacer = monthLeftSpacer;
    this.monthRightSpacer = monthRightSpacer;
    this.next = next;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.previous = previous;
    this.showDateIcon = showDateIcon;
    this.showDateLv = showDateLv;
    this.showDateTv = showDateTv;
    this.timePointBar = timePointBar;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it while attaching is done explicitly below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id still set to the id that failed. For
    // example, if close_btn is missing, calendar_recycler_view is found first, id becomes
    // R.id.close_btn, and the break skips the remaining fifteen lookups and the return, so the
    // exception names close_btn. Because lookups run alphabetically, the reported id is the
    // alphabetically first missing one.
    missingId: {
      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cloud_replay_recycler;
      RecyclerView cloudReplayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cloudReplayRecycler == null) {
        break missingId;
      }

      id = R.id.date_select_lv;
      LinearLayout dateSelectLv = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectLv == null) {
        break missingId;
      }

      id = R.id.extra_name;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.month_left_spacer;
      // A spacer is still required even though it is a plain View; if it is absent, binding fails
      // just as it does for any other child.
      View monthLeftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (monthLeftSpacer == null) {
        break missingId;
      }

      id = R.id.month_right_spacer;
      View monthRightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (monthRightSpacer == null) {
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

      id = R.id.show_date_lv;
      LinearLayout showDateLv = ViewBindings.findChildViewById(rootView, id);
      if (showDateLv == null) {
        break missingId;
      }

      id = R.id.show_date_tv;
      TextView showDateTv = ViewBindings.findChildViewById(rootView, id);
      if (showDateTv == null) {
        break missingId;
      }

      id = R.id.time_point_bar;
      LinearLayout timePointBar = ViewBindings.findChildViewById(rootView, id);
      if (timePointBar == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // seventeen children were found.
      return new CalendarHViewBinding((RelativeLayout) rootView, calendarRecyclerView, closeBtn,
          cloudReplayRecycler, dateSelectLv, extraName, monthLeftSpacer, monthRightSpacer, next,
          noDataImg, noDataTv, noDataView, previous, showDateIcon, showDateLv, showDateTv,
          timePointBar, yearMonth);
    }
    // getResourceName gives the full name, of the form package:id/close_btn, so the message shows
    // the id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
