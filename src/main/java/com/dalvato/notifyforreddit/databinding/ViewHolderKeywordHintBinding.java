/*
 * Wraps a keyword-hint row whose root is itself a TextView: inflate builds
 * view_holder_keyword_hint, and bind casts the root with no child lookups, so no child view can be
 * missing.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

public final class ViewHolderKeywordHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewHolderKeywordHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderKeywordHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderKeywordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_keyword_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderKeywordHintBinding bind(@NonNull View rootView) {
    // With no children to look up, the failures here are a null root, reported as a
    // NullPointerException naming the parameter, and a root that is not a TextView, which makes
    // the cast below throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderKeywordHintBinding((TextView) rootView);
  }
}
