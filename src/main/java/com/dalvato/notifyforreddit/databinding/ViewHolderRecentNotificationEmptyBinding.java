/*
 * Wraps the root of the view_holder_recent_notification_empty layout without looking up any child
 * views, so binding never fails on absent IDs.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

public final class ViewHolderRecentNotificationEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewHolderRecentNotificationEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRecentNotificationEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRecentNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but added only if attachToParent is
    // true; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_recent_notification_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRecentNotificationEmptyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message rootView rather
    // than later when the view is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderRecentNotificationEmptyBinding(rootView);
  }
}
