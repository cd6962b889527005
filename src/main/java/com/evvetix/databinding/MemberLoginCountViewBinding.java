/*
 * Holds typed references to the member login count layout: its root LinearLayout, an inner
 * LinearLayout, an ImageView and five TextViews, so callers do not repeat findViewById lookups.
 * Both inflate overloads build the view tree and hand its root to bind, and bind is the only place
 * the references are resolved. bind can also be called directly on a view already inflated from
 * the same layout. It either returns a binding with every child found or throws, so a returned
 * instance never holds a null field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class MemberLoginCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginCountView;

  @NonNull
  public final ImageView loginToMore;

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

  private MemberLoginCountViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginCountView, @NonNull ImageView loginToMore, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5) {
    this.rootView = rootView;
    this.loginCountView = loginCountView;
    this.loginToMore = loginToMore;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLoginCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLoginCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below, so bind always receives the layout's
    // own root rather than the parent; parent still supplies layout params. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.member_login_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLoginCountViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier being looked up, so when a lookup fails and breaks out of
    // this block, the code after it reports exactly that view. Lookups stop at the first missing
    // child.
    missingId: {
      id = R.id.login_count_view;
      LinearLayout loginCountView = ViewBindings.findChildViewById(rootView, id);
      if (loginCountView == null) {
        break missingId;
      }

      id = R.id.login_to_more;
      ImageView loginToMore = ViewBindings.findChildViewById(rootView, id);
      if (loginToMore == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MemberLoginCountViewBinding((LinearLayout) rootView, loginCountView, loginToMore,
          num1, num2, num3, num4, num5);
    }
    // Example: if num_1 and num_2 are found but num_3 is not, id is R.id.num_3 and the message
    // ends with its full resource name, such as com.evvetix:id/num_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
