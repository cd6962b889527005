/*
 * Binds ptz_control_view, whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own, and exposes five ViewStubs found there. inflate adds the
 * layout's views to parent and then calls bind on parent itself, so getRoot returns that parent.
 * bind checks the stubs in declaration order and throws on the first one it cannot find.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class PtzControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub ptzStubDual0;

  @NonNull
  public final ViewStub ptzStubDual2;

  @NonNull
  public final ViewStub ptzStubType0;

  @NonNull
  public final ViewStub ptzStubType1;

  @NonNull
  public final ViewStub ptzStubType2;

  private PtzControlViewBinding(@NonNull View rootView, @NonNull ViewStub ptzStubDual0,
      @NonNull ViewStub ptzStubDual2, @NonNull ViewStub ptzStubType0,
      @NonNull ViewStub ptzStubType1, @NonNull ViewStub ptzStubType2) {
    this.rootView = rootView;
    this.ptzStubDual0 = ptzStubDual0;
    this.ptzStubDual2 = ptzStubDual2;
    this.ptzStubType0 = ptzStubType0;
    this.ptzStubType1 = ptzStubType1;
    this.ptzStubType2 = ptzStubType2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PtzControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because it becomes the binding's root; this check fails early with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing is added by hand
    // afterwards.
    inflater.inflate(R.layout.ptz_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PtzControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An inflated ViewStub removes itself from the hierarchy, so bind must run before any stub
      // is inflated or its lookup fails.
      id = R.id.ptz_stub_dual0;
      ViewStub ptzStubDual0 = ViewBindings.findChildViewById(rootView, id);
      if (ptzStubDual0 == null) {
        break missingId;
      }

      id = R.id.ptz_stub_dual2;
      ViewStub ptzStubDual2 = ViewBindings.findChildViewById(rootView, id);
      if (ptzStubDual2 == null) {
        break missingId;
      }

      id = R.id.ptz_stub_type0;
      ViewStub ptzStubType0 = ViewBindings.findChildViewById(rootView, id);
      if (ptzStubType0 == null) {
        break missingId;
      }

      id = R.id.ptz_stub_type1;
      ViewStub ptzStubType1 = ViewBindings.findChildViewById(rootView, id);
      if (ptzStubType1 == null) {
        break missingId;
      }

      id = R.id.ptz_stub_type2;
      ViewStub ptzStubType2 = ViewBindings.findChildViewById(rootView, id);
      if (ptzStubType2 == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view containing the five stubs is
      // accepted.
      return new PtzControlViewBinding(rootView, ptzStubDual0, ptzStubDual2, ptzStubType0,
          ptzStubType1, ptzStubType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
