/*
 * Binds a keyword row with a LinearLayout root to typed fields: inflate builds
 * view_holder_keyword, and bind finds its image and text by id, throwing if either is absent.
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
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/**
 * Holds the root and two child views; only bind constructs it.
 */
public final class ViewHolderKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView keywordImageView;

  @NonNull
  public final TextView keywordTextView;

  private ViewHolderKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView keywordImageView, @NonNull TextView keywordTextView) {
    this.rootView = rootView;
    this.keywordImageView = keywordImageView;
    this.keywordTextView = keywordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderKeywordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The image is checked before the text, so when both are missing the error names
    // keyword_image_view.
    missingId: {
      id = R.id.keyword_image_view;
      ImageView keywordImageView = rootView.findViewById(id);
      if (keywordImageView == null) {
        break missingId;
      }

      id = R.id.keyword_text_view;
      TextView keywordTextView = rootView.findViewById(id);
      if (keywordTextView == null) {
        break missingId;
      }

      // Casting needs the root to be a LinearLayout.
      return new ViewHolderKeywordBinding((LinearLayout) rootView, keywordImageView,
          keywordTextView);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
