/*
 * Holds typed references to the views of the view_holder_recent_notification_couple layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each of ten child IDs
 * in turn and only then calls the private constructor, so every public field of a returned
 * instance is non-null. A lookup that finds nothing stops the chain and throws a
 * NullPointerException naming that ID. A view of the wrong class, or a root that is not a
 * LinearLayout, fails its cast with a ClassCastException instead. Instances keep no state beyond
 * these final references.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

public final class ViewHolderRecentNotificationCoupleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as LinearLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBodyTextView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final TextView commentHeaderTextView;

  @NonNull
  public final View commentLine;

  @NonNull
  public final View commentReadMoreShadow;

  @NonNull
  public final TextView commentReadMoreTextView;

  @NonNull
  public final ImageView commentUserIconImageView;

  @NonNull
  public final LinearLayout parentPostContainer;

  @NonNull
  public final TextView parentPostHeaderTextView;

  @NonNull
  public final ImageView parentPostIconImageView;

  /**
   * Private so that instances come only from bind, after each reference has been checked for null.
   */
  private ViewHolderRecentNotificationCoupleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBodyTextView, @NonNull ConstraintLayout commentContainer,
      @NonNull TextView commentHeaderTextView, @NonNull View commentLine,
      @NonNull View commentReadMoreShadow, @NonNull TextView commentReadMoreTextView,
      @NonNull ImageView commentUserIconImageView, @NonNull LinearLayout parentPostContainer,
      @NonNull TextView parentPostHeaderTextView, @NonNull ImageView parentPostIconImageView) {
    this.rootView = rootView;
    this.commentBodyTextView = commentBodyTextView;
    this.commentContainer = commentContainer;
    this.commentHeaderTextView = commentHeaderTextView;
    this.commentLine = commentLine;
    this.commentReadMoreShadow = commentReadMoreShadow;
    this.commentReadMoreTextView = commentReadMoreTextView;
    this.commentUserIconImageView = commentUserIconImageView;
    this.parentPostContainer = parentPostContainer;
    this.parentPostHeaderTextView = parentPostHeaderTextView;
    this.parentPostIconImageView = parentPostIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRecentNotificationCoupleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout parameters are not applied and the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRecentNotificationCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater read the parent's layout
    // parameters without adding the view. The view is then attached only on the next line, and
    // only when asked.
    View root = inflater.inflate(R.layout.view_holder_recent_notification_couple, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRecentNotificationCoupleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the ID that failed. Lookups run in field order, so when several views
    // are absent the first one, such as comment_body_text_view before the rest, is the one
    // reported.
    missingId: {
      id = R.id.comment_body_text_view;
      TextView commentBodyTextView = (TextView) rootView.findViewById(id);
      if (commentBodyTextView == null) {
        break missingId;
      }

      id = R.id.comment_container;
      ConstraintLayout commentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_header_text_view;
      TextView commentHeaderTextView = (TextView) rootView.findViewById(id);
      if (commentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.comment_line;
      View commentLine = rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_read_more_shadow;
      View commentReadMoreShadow = rootView.findViewById(id);
      if (commentReadMoreShadow == null) {
        break missingId;
      }

      id = R.id.comment_read_more_text_view;
      TextView commentReadMoreTextView = (TextView) rootView.findViewById(id);
      if (commentReadMoreTextView == null) {
        break missingId;
      }

      id = R.id.comment_user_icon_image_view;
      ImageView commentUserIconImageView = (ImageView) rootView.findViewById(id);
      if (commentUserIconImageView == null) {
        break missingId;
      }

      id = R.id.parent_post_container;
      LinearLayout parentPostContainer = (LinearLayout) rootView.findViewById(id);
      if (parentPostContainer == null) {
        break missingId;
      }

      id = R.id.parent_post_header_text_view;
      TextView parentPostHeaderTextView = (TextView) rootView.findViewById(id);
      if (parentPostHeaderTextView == null) {
        break missingId;
      }

      id = R.id.parent_post_icon_image_view;
      ImageView parentPostIconImageView = (ImageView) rootView.findViewById(id);
      if (parentPostIconImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ViewHolderRecentNotificationCoupleBinding((LinearLayout) rootView,
          commentBodyTextView, commentContainer, commentHeaderTextView, commentLine,
          commentReadMoreShadow, commentReadMoreTextView, commentUserIconImageView,
          parentPostContainer, parentPostHeaderTextView, parentPostIconImageView);
    }
    // The message carries the full resource name, e.g.
    // com.dalvato.notifyforreddit:id/comment_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
