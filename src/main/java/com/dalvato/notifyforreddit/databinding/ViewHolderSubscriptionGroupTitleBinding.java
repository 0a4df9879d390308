/*
 * Holds the root FrameLayout of the view_holder_subscription_group_title layout and its one title
 * TextView. Both inflate overloads end in bind, which fails with a NullPointerException naming
 * title_text_view if the root has no such view.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

public final class ViewHolderSubscriptionGroupTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private ViewHolderSubscriptionGroupTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubscriptionGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's root rather than parent.
    // addView below attaches it only when requested, and throws a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.view_holder_subscription_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubscriptionGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // With one required view, the labelled block guards a single lookup; the root cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ViewHolderSubscriptionGroupTitleBinding((FrameLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
