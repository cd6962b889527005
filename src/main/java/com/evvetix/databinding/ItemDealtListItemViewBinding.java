/*
 * Binds the item_dealt_list_item_view layout and exposes twenty-seven views from beneath its
 * LinearLayout root as public final fields. inflate builds the layout and passes the root to bind.
 * bind fetches each child by id in alphabetical order of id name and stops at the first id it
 * cannot find, throwing with that id's resource name; otherwise it hands every view to the private
 * constructor. Construction happens only after all lookups succeed, so no field is ever null, and
 * the object holds nothing beyond these references.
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

/**
 * Field names follow the layout ids with underscores dropped and camel case applied: lv_4 becomes
 * lv4 and time_str becomes timeStr. Renaming an id in the layout therefore renames the field and
 * breaks every caller that uses it.
 */
public final class ItemDealtListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView isImportant;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final LinearLayout itemBg;

  /**
   * Held as a plain View, so a view of any class with id line passes the lookup, and callers need
   * a cast for anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final LinearLayout lv6;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final LinearLayout topView;

  /**
   * value has no number suffix and is a separate id from value_1 through value_6; each of the
   * seven must exist for bind to succeed.
   */
  @NonNull
  public final TextView value;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  /**
   * Arguments arrive in the same order as bind's lookups. Many share the TextView type, so
   * swapping two positions here or at the call in bind would compile and silently bind the wrong
   * views to fields.
   */
  private ItemDealtListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView isImportant, @NonNull TextView isRed,
      @NonNull LinearLayout itemBg, @NonNull View line, @NonNull LinearLayout lv4,
      @NonNull LinearLayout lv5, @NonNull LinearLayout lv6, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull LinearLayout statistics,
      @NonNull TextView timeStr, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull LinearLayout topView, @NonNull TextView value,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.itemBg = itemBg;
    this.line = line;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.statistics = statistics;
    this.timeStr = timeStr;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.topView = topView;
    this.value = value;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealtListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's width and height attributes are not turned into
    // layout params; for rows inside a list, the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealtListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; adding the
    // view, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_dealt_list_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealtListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit. Each lookup sets id before searching, so a break
    // leaves id naming exactly the view that was not found, and the message below uses it.
    missingId: {
      id = R.id.create_time;
      // The first of twenty-seven lookups. If create_time and value_6 were both missing, only
      // create_time would be reported, because the search stops at the first miss.
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.is_important;
      TextView isImportant = ViewBindings.findChildViewById(rootView, id);
      if (isImportant == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The local's declared type decides the implicit cast on the lookup result, so changing this
      // from View to a narrower class must be matched in the field and constructor, or the layout
      // must declare that class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.lv_5;
      LinearLayout lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.lv_6;
      LinearLayout lv6 = ViewBindings.findChildViewById(rootView, id);
      if (lv6 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.statistics;
      // statistics and topView are LinearLayout containers, so the layout must declare those ids
      // on LinearLayout or a subclass, or the assignment throws ClassCastException.
      LinearLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after every child
      // lookup has succeeded.
      return new ItemDealtListItemViewBinding((LinearLayout) rootView, createTime, isImportant,
          isRed, itemBg, line, lv4, lv5, lv6, num1, num2, num3, statistics, timeStr, title1,
          title2, title3, title4, title5, title6, topView, value, value1, value2, value3, value4,
          value5, value6);
    }
    // getResourceName gives the id's full name in package:id/name form, so a missing time_str
    // produces a message whose name ends in id/time_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
