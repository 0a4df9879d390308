/*
 * Holds typed references to the fifteen child views of the
 * view_holder_recent_notification_threesome layout, whose root is a LinearLayout, in three groups
 * named comment_*, parent_comment_* and parent_post_*. Both inflate overloads hand the inflated
 * root to bind, which must find every one of the fifteen IDs before the private constructor runs,
 * so callers can use any field without null checks. An absent ID stops the search and throws a
 * NullPointerException naming it; a view of an unexpected class throws ClassCastException at its
 * cast.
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

public final class ViewHolderRecentNotificationThreesomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The comment_ fields mirror the parent_comment_ fields one for one (body, container, header,
   * read-more shadow, read-more text, user icon), and each pair comes from distinct IDs.
   */
  @NonNull
  public final TextView commentBodyTextView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final TextView commentHeaderTextView;

  @NonNull
  public final View commentReadMoreShadow;

  @NonNull
  public final TextView commentReadMoreTextView;

  @NonNull
  public final ImageView commentUserIconImageView;

  @NonNull
  public final TextView parentCommentBodyTextView;

  @NonNull
  public final ConstraintLayout parentCommentContainer;

  @NonNull
  public final TextView parentCommentHeaderTextView;

  @NonNull
  public final View parentCommentReadMoreShadow;

  @NonNull
  public final TextView parentCommentReadMoreTextView;

  @NonNull
  public final ImageView parentCommentUserIconImageView;

  /**
   * The parent_post_ group has only a container, header and icon, with no body or read-more views.
   */
  @NonNull
  public final LinearLayout parentPostContainer;

  @NonNull
  public final TextView parentPostHeaderTextView;

  @NonNull
  public final ImageView parentPostIconImageView;

  /**
   * Parameter order matches the order in which bind finds the views and passes them in its return
   * statement. Because several parameters share a type, swapping two TextView or View arguments
   * would still compile and bind the wrong view.
   */
  private ViewHolderRecentNotificationThreesomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBodyTextView, @NonNull ConstraintLayout commentContainer,
      @NonNull TextView commentHeaderTextView, @NonNull View commentReadMoreShadow,
      @NonNull TextView commentReadMoreTextView, @NonNull ImageView commentUserIconImageView,
      @NonNull TextView parentCommentBodyTextView,
      @NonNull ConstraintLayout parentCommentContainer,
      @NonNull TextView parentCommentHeaderTextView, @NonNull View parentCommentReadMoreShadow,
      @NonNull TextView parentCommentReadMoreTextView,
      @NonNull ImageView parentCommentUserIconImageView, @NonNull LinearLayout parentPostContainer,
      @NonNull TextView parentPostHeaderTextView, @NonNull ImageView parentPostIconImageView) {
    this.rootView = rootView;
    this.commentBodyTextView = commentBodyTextView;
    this.commentContainer = commentContainer;
    this.commentHeaderTextView = commentHeaderTextView;
    this.commentReadMoreShadow = commentReadMoreShadow;
    this.commentReadMoreTextView = commentReadMoreTextView;
    this.commentUserIconImageView = commentUserIconImageView;
    this.parentCommentBodyTextView = parentCommentBodyTextView;
    this.parentCommentContainer = parentCommentContainer;
    this.parentCommentHeaderTextView = parentCommentHeaderTextView;
    this.parentCommentReadMoreShadow = parentCommentReadMoreShadow;
    this.parentCommentReadMoreTextView = parentCommentReadMoreTextView;
    this.parentCommentUserIconImageView = parentCommentUserIconImageView;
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
  public static ViewHolderRecentNotificationThreesomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRecentNotificationThreesomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, not the parent, which
    // bind needs for its LinearLayout cast and ID lookups.
    View root = inflater.inflate(R.layout.view_holder_recent_notification_threesome, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRecentNotificationThreesomeBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups live in this labelled block, and a break jumps to the throw below with
    // id still set to the ID just searched.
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

      // The read-more shadow is looked up as a plain View, so any view class with this ID passes;
      // only the TextView, ImageView and layout lookups can fail on class.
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

      // The parent comment group starts here. Because the comment group is searched first, a
      // layout lacking both comment_body_text_view and parent_comment_body_text_view reports only
      // the former.
      id = R.id.parent_comment_body_text_view;
      TextView parentCommentBodyTextView = (TextView) rootView.findViewById(id);
      if (parentCommentBodyTextView == null) {
        break missingId;
      }

      id = R.id.parent_comment_container;
      ConstraintLayout parentCommentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (parentCommentContainer == null) {
        break missingId;
      }

      id = R.id.parent_comment_header_text_view;
      TextView parentCommentHeaderTextView = (TextView) rootView.findViewById(id);
      if (parentCommentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.parent_comment_read_more_shadow;
      View parentCommentReadMoreShadow = rootView.findViewById(id);
      if (parentCommentReadMoreShadow == null) {
        break missingId;
      }

      id = R.id.parent_comment_read_more_text_view;
      TextView parentCommentReadMoreTextView = (TextView) rootView.findViewById(id);
      if (parentCommentReadMoreTextView == null) {
        break missingId;
      }

      id = R.id.parent_comment_user_icon_image_view;
      ImageView parentCommentUserIconImageView = (ImageView) rootView.findViewById(id);
      if (parentCommentUserIconImageView == null) {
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

      // Reached only after all fifteen views were found; the root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ViewHolderRecentNotificationThreesomeBinding((LinearLayout) rootView,
          commentBodyTextView, commentContainer, commentHeaderTextView, commentReadMoreShadow,
          commentReadMoreTextView, commentUserIconImageView, parentCommentBodyTextView,
          parentCommentContainer, parentCommentHeaderTextView, parentCommentReadMoreShadow,
          parentCommentReadMoreTextView, parentCommentUserIconImageView, parentPostContainer,
          parentPostHeaderTextView, parentPostIconImageView);
    }
    // The message carries the full resource name, e.g.
    // com.dalvato.notifyforreddit:id/parent_comment_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception passes out of inflate and bind alike without a throws
    // clause, and a layout lacking a required view fails at binding rather than at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
