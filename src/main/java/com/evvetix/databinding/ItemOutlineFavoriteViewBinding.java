/*
 * Ties the item_outline_favorite_view layout to a RelativeLayout root with four TextView children
 * and one ImageView. inflate creates the views and passes the root to bind. bind checks the five
 * IDs in order and builds the binding only when all are present. Otherwise it throws, naming the
 * first ID it could not find.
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

public final class ItemOutlineFavoriteViewBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favoriteMember;

  @NonNull
  public final TextView favoriteSpaceName;

  /**
   * The only child typed as ImageView, so text setters are not available on it without a cast.
   */
  @NonNull
  public final ImageView favoriteStar;

  @NonNull
  public final TextView favoriteType;

  @NonNull
  public final TextView favoriteVideo;

  /**
   * Private: only bind calls this, after each lookup has returned a non-null view.
   */
  private ItemOutlineFavoriteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favoriteMember, @NonNull TextView favoriteSpaceName,
      @NonNull ImageView favoriteStar, @NonNull TextView favoriteType,
      @NonNull TextView favoriteVideo) {
    this.rootView = rootView;
    this.favoriteMember = favoriteMember;
    this.favoriteSpaceName = favoriteSpaceName;
    this.favoriteStar = favoriteStar;
    this.favoriteType = favoriteType;
    this.favoriteVideo = favoriteVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_outline_favorite_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineFavoriteViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, if favorite_star is missing, favorite_member and favorite_space_name have
    // already been found. id then equals the favorite_star ID, and favorite_type and
    // favorite_video are skipped.
    missingId: {
      id = R.id.favorite_member;
      TextView favoriteMember = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMember == null) {
        break missingId;
      }

      id = R.id.favorite_space_name;
      TextView favoriteSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSpaceName == null) {
        break missingId;
      }

      id = R.id.favorite_star;
      ImageView favoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
        break missingId;
      }

      id = R.id.favorite_type;
      TextView favoriteType = ViewBindings.findChildViewById(rootView, id);
      if (favoriteType == null) {
        break missingId;
      }

      id = R.id.favorite_video;
      TextView favoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; another type throws a
      // ClassCastException.
      return new ItemOutlineFavoriteViewBinding((RelativeLayout) rootView, favoriteMember,
          favoriteSpaceName, favoriteStar, favoriteType, favoriteVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
