/*
 * Binds the common_star_view layout: four icons, a level text, five level rows with five matching
 * name texts, a no-level text, six number texts and five star images. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the 27 children in a fixed order,
 * fails on the first that is missing, and otherwise passes them all, with the root, to the private
 * constructor. Every field is final and non-null once construction succeeds. Callers reach the
 * views directly through the public fields and reach the root through getRoot.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonStarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * icon1 to icon4 form a group of four image views, one fewer than the five star and level-row
   * groups.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView level;

  /**
   * level1Lv to level5Lv are five RelativeLayout containers, one per numbered level, matching
   * levelName1 to levelName5 by index.
   */
  @NonNull
  public final RelativeLayout level1Lv;

  @NonNull
  public final RelativeLayout level2Lv;

  @NonNull
  public final RelativeLayout level3Lv;

  @NonNull
  public final RelativeLayout level4Lv;

  @NonNull
  public final RelativeLayout level5Lv;

  @NonNull
  public final TextView levelName1;

  @NonNull
  public final TextView levelName2;

  @NonNull
  public final TextView levelName3;

  @NonNull
  public final TextView levelName4;

  @NonNull
  public final TextView levelName5;

  /**
   * noLevel is a separate text view, looked up just as strictly as the numbered level views.
   */
  @NonNull
  public final TextView noLevel;

  /**
   * num1 to num6 are six text views, so the number group runs one past the five-item groups. An
   * index taken from the level or star groups never reaches num6.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  /**
   * star1 to star5 are five image views, looked up last in bind.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Many parameters share a type: 15 TextViews, 9 ImageViews and 5 RelativeLayouts. Swapping two
   * of them in a call still compiles, so the argument order in bind must match this list exactly.
   */
  private CommonStarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull TextView level, @NonNull RelativeLayout level1Lv, @NonNull RelativeLayout level2Lv,
      @NonNull RelativeLayout level3Lv, @NonNull RelativeLayout level4Lv,
      @NonNull RelativeLayout level5Lv, @NonNull TextView levelName1,
      @NonNull TextView levelName2, @NonNull TextView levelName3, @NonNull TextView levelName4,
      @NonNull TextView levelName5, @NonNull TextView noLevel, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.level = level;
    this.level1Lv = level1Lv;
    this.level2Lv = level2Lv;
    this.level3Lv = level3Lv;
    this.level4Lv = level4Lv;
    this.level5Lv = level5Lv;
    this.levelName1 = levelName1;
    this.levelName2 = levelName2;
    this.levelName3 = levelName3;
    this.levelName4 = levelName4;
    this.levelName5 = levelName5;
    this.noLevel = noLevel;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching here. The parent only supplies
    // layout params, and when attachToParent is true it must be non-null for the addView call.
    View root = inflater.inflate(R.layout.common_star_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookup order decides which id is reported when several children are missing. If both
    // star_2 and num_3 are absent, num_3 is checked first and is the one named.
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_1_lv;
      RelativeLayout level1Lv = ViewBindings.findChildViewById(rootView, id);
      if (level1Lv == null) {
        break missingId;
      }

      id = R.id.level_2_lv;
      RelativeLayout level2Lv = ViewBindings.findChildViewById(rootView, id);
      if (level2Lv == null) {
        break missingId;
      }

      id = R.id.level_3_lv;
      RelativeLayout level3Lv = ViewBindings.findChildViewById(rootView, id);
      if (level3Lv == null) {
        break missingId;
      }

      id = R.id.level_4_lv;
      RelativeLayout level4Lv = ViewBindings.findChildViewById(rootView, id);
      if (level4Lv == null) {
        break missingId;
      }

      id = R.id.level_5_lv;
      RelativeLayout level5Lv = ViewBindings.findChildViewById(rootView, id);
      if (level5Lv == null) {
        break missingId;
      }

      id = R.id.level_name_1;
      TextView levelName1 = ViewBindings.findChildViewById(rootView, id);
      if (levelName1 == null) {
        break missingId;
      }

      id = R.id.level_name_2;
      TextView levelName2 = ViewBindings.findChildViewById(rootView, id);
      if (levelName2 == null) {
        break missingId;
      }

      id = R.id.level_name_3;
      TextView levelName3 = ViewBindings.findChildViewById(rootView, id);
      if (levelName3 == null) {
        break missingId;
      }

      id = R.id.level_name_4;
      TextView levelName4 = ViewBindings.findChildViewById(rootView, id);
      if (levelName4 == null) {
        break missingId;
      }

      id = R.id.level_name_5;
      TextView levelName5 = ViewBindings.findChildViewById(rootView, id);
      if (levelName5 == null) {
        break missingId;
      }

      id = R.id.no_level;
      TextView noLevel = ViewBindings.findChildViewById(rootView, id);
      if (noLevel == null) {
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

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      // num_6 has no partner among the five-item groups, so a layout with only five number views
      // fails here after all earlier lookups succeed.
      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The arguments run icons, level, level rows, level names, noLevel, numbers, then stars,
      // which is the order of the constructor parameters. The root is cast to RelativeLayout, so a
      // root of another type throws ClassCastException.
      return new CommonStarViewBinding((RelativeLayout) rootView, icon1, icon2, icon3, icon4,
          level, level1Lv, level2Lv, level3Lv, level4Lv, level5Lv, levelName1, levelName2,
          levelName3, levelName4, levelName5, noLevel, num1, num2, num3, num4, num5, num6, star1,
          star2, star3, star4, star5);
    }
    // Example: if every view up to num_5 is found but num_6 is absent, id holds R.id.num_6. The
    // exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
