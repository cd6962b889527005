/*
 * Gives typed access to the corpName and curCorp text views of the item_corp_item_view layout.
 * inflate creates the tree and calls bind. bind resolves both children by id before building the
 * holder, so any instance it returns has both fields set.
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

public final class ItemCorpItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView corpName;

  @NonNull
  public final TextView curCorp;

  private ItemCorpItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView corpName,
      @NonNull TextView curCorp) {
    this.rootView = rootView;
    this.corpName = corpName;
    this.curCorp = curCorp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps default layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is corp_name, then cur_corp; the first one that is absent stops the search
      // and becomes the reported id.
      id = R.id.corp_name;
      TextView corpName = ViewBindings.findChildViewById(rootView, id);
      if (corpName == null) {
        break missingId;
      }

      id = R.id.cur_corp;
      TextView curCorp = ViewBindings.findChildViewById(rootView, id);
      if (curCorp == null) {
        break missingId;
      }

      // corpName and curCorp share a type, so their order must follow the constructor's
      // parameters; a swap would still compile.
      return new ItemCorpItemViewBinding((LinearLayout) rootView, corpName, curCorp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
