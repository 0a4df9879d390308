/*
 * Holds typed references to the views of the view_holder_recent_notification_post layout, whose
 * root is a FrameLayout. Both inflate overloads pass the inflated root to bind, which resolves
 * seven child IDs, barrier first and url_text_view last, and builds an instance only if all are
 * present. The first absent ID ends the search and is reported in a NullPointerException; a view
 * or root of an unexpected class fails its cast instead.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

public final class ViewHolderRecentNotificationPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every other field: a layout without the barrier ID fails bind, though a Barrier
   * is a ConstraintLayout helper rather than a drawn view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView urlTextView;

  private ViewHolderRecentNotificationPostBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView headerTextView, @NonNull ImageView iconImageView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentContainer = contentContainer;
    this.headerTextView = headerTextView;
    this.iconImageView = iconImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRecentNotificationPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRecentNotificationPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here so that the inflater returns this layout's own root
    // rather than the parent, which is what bind expects. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_holder_recent_notification_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRecentNotificationPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out at any point leaves id
    // naming exactly the view that was not found. For example, a break at thumbnail_image_view
    // means barrier through icon_image_view were all found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = (TextView) rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = (ImageView) rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.url_text_view;
      TextView urlTextView = (TextView) rootView.findViewById(id);
      if (urlTextView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is handed a root of
      // another class, even when all seven IDs were found.
      return new ViewHolderRecentNotificationPostBinding((FrameLayout) rootView, barrier,
          contentContainer, headerTextView, iconImageView, thumbnailImageView, titleTextView,
          urlTextView);
    }
    // The message carries the full resource name, e.g.
    // com.dalvato.notifyforreddit:id/url_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
