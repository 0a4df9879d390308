/*
 * Holds typed references to the views of the view_holder_select_thread layout under a FrameLayout
 * root. Its seven fields use the same IDs and classes as the post binding in this package, but
 * bind resolves them inside the view_holder_select_thread hierarchy, so the two bindings stay
 * independent. Each inflate overload ends in bind, which searches the IDs in field order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ViewHolderSelectThreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Called only from bind after all seven lookups succeed. The three TextView parameters share a
   * type, so their order must match the call in bind.
   */
  private ViewHolderSelectThreadBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView headerTextView,
      @NonNull ImageView iconImageView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView, @NonNull TextView urlTextView) {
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
  public static ViewHolderSelectThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSelectThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always this layout's own
    // root, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.view_holder_select_thread, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSelectThreadBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, and a null result for any ID exits this
    // block with id set to that ID.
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

      // The root cast throws ClassCastException if rootView is not a FrameLayout, even after every
      // child lookup has passed.
      return new ViewHolderSelectThreadBinding((FrameLayout) rootView, barrier, contentContainer,
          headerTextView, iconImageView, thumbnailImageView, titleTextView, urlTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
