/*
 * Binds the common_replay_view layout, whose RelativeLayout root holds a camera name TextView, a
 * nested playback view and two parallel replay groups, each made of a LinearLayout, an ImageView
 * and a TextView. bind resolves the children in order. For the nested view it delegates to
 * CommonPlayBackViewBinding.bind, so one call checks both trees. A successful result exposes the
 * nested binding as a field, and callers reach the inner views through it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonReplayViewBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraNameReplay;

  /**
   * Holds the nested binding object rather than a View; its getRoot gives the included
   * LinearLayout.
   */
  @NonNull
  public final CommonPlayBackViewBinding commonPlayBackView;

  @NonNull
  public final LinearLayout replayBtnView;

  @NonNull
  public final ImageView replayIv1;

  @NonNull
  public final ImageView replayIv2;

  @NonNull
  public final LinearLayout replayLv1;

  @NonNull
  public final LinearLayout replayLv2;

  @NonNull
  public final TextView replayTv1;

  @NonNull
  public final TextView replayTv2;

  private CommonReplayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraNameReplay, @NonNull CommonPlayBackViewBinding commonPlayBackView,
      @NonNull LinearLayout replayBtnView, @NonNull ImageView replayIv1,
      @NonNull ImageView replayIv2, @NonNull LinearLayout replayLv1, @NonNull LinearLayout replayLv2,
      @NonNull TextView replayTv1, @NonNull TextView replayTv2) {
    this.rootView = rootView;
    this.cameraNameReplay = cameraNameReplay;
    this.commonPlayBackView = commonPlayBackView;
    this.replayBtnView = replayBtnView;
    this.replayIv1 = replayIv1;
    this.replayIv2 = replayIv2;
    this.replayLv1 = replayLv1;
    this.replayLv2 = replayLv2;
    this.replayTv1 = replayTv1;
    this.replayTv2 = replayTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so bind gets the layout root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_replay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonReplayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_name_replay;
      TextView cameraNameReplay = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameReplay == null) {
        break missingId;
      }

      id = R.id.common_play_back_view;
      // Looked up as a plain View because it is only passed on to the nested bind, which enforces
      // the LinearLayout type through its own cast.
      View commonPlayBackView = ViewBindings.findChildViewById(rootView, id);
      if (commonPlayBackView == null) {
        break missingId;
      }
      // Runs before the replay ids are checked. If an inner id such as year_month is absent, the
      // nested bind throws its own exception naming that id, and replay_btn_view is never
      // examined.
      CommonPlayBackViewBinding binding_commonPlayBackView = CommonPlayBackViewBinding.bind(commonPlayBackView);

      id = R.id.replay_btn_view;
      LinearLayout replayBtnView = ViewBindings.findChildViewById(rootView, id);
      if (replayBtnView == null) {
        break missingId;
      }

      id = R.id.replay_iv_1;
      ImageView replayIv1 = ViewBindings.findChildViewById(rootView, id);
      if (replayIv1 == null) {
        break missingId;
      }

      id = R.id.replay_iv_2;
      ImageView replayIv2 = ViewBindings.findChildViewById(rootView, id);
      if (replayIv2 == null) {
        break missingId;
      }

      id = R.id.replay_lv_1;
      LinearLayout replayLv1 = ViewBindings.findChildViewById(rootView, id);
      if (replayLv1 == null) {
        break missingId;
      }

      id = R.id.replay_lv_2;
      LinearLayout replayLv2 = ViewBindings.findChildViewById(rootView, id);
      if (replayLv2 == null) {
        break missingId;
      }

      id = R.id.replay_tv_1;
      TextView replayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (replayTv1 == null) {
        break missingId;
      }

      id = R.id.replay_tv_2;
      TextView replayTv2 = ViewBindings.findChildViewById(rootView, id);
      if (replayTv2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the nested binding is passed in where
      // the playback view would otherwise go.
      return new CommonReplayViewBinding((RelativeLayout) rootView, cameraNameReplay,
          binding_commonPlayBackView, replayBtnView, replayIv1, replayIv2, replayLv1, replayLv2,
          replayTv1, replayTv2);
    }
    // Covers only ids looked up in this method; failures inside the nested view were already
    // thrown by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
