/*
 * Wraps the dialog_photo_type_select layout: a LinearLayout root with four TextViews for camera,
 * gallery, cancel and a title. Callers get an instance only from inflate or bind. bind resolves
 * every child before building, so none of the public fields is null, and a missing child ends in a
 * NullPointerException carrying its resource name.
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

public final class DialogPhotoTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView title;

  private DialogPhotoTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnCancel, @NonNull TextView btnGallery,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out so the inflater uses parent only for layout params. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_photo_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With btn_camera found but btn_cancel missing, id stays at R.id.btn_cancel when the break
    // fires. btn_gallery and title are then not looked up, and the message names btn_cancel.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPhotoTypeSelectBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnGallery, title);
    }
    // Converts the failed ID back to its resource name so the exception reads by name rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
