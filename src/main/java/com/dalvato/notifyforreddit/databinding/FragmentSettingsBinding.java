/*
 * Binds the settings screen, whose root is a ScrollView, to typed fields. inflate builds
 * fragment_settings and hands the root to bind, which looks up two section titles and four rating
 * views: a ConstraintLayout container, an image, a subtitle and a title. Because the root is a
 * ScrollView, getRoot returns that type and bind casts to it. An instance only exists once all six
 * views were found.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/**
 * Keeps the scrolling root plus six views found beneath it; the private constructor leaves bind as
 * the only way to build one.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView generalTitleTextView;

  @NonNull
  public final TextView privacyTitleTextView;

  @NonNull
  public final ConstraintLayout rateContentContainer;

  @NonNull
  public final ImageView rateImageView;

  @NonNull
  public final TextView rateSubtitleTextView;

  @NonNull
  public final TextView rateTitleTextView;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView generalTitleTextView, @NonNull TextView privacyTitleTextView,
      @NonNull ConstraintLayout rateContentContainer, @NonNull ImageView rateImageView,
      @NonNull TextView rateSubtitleTextView, @NonNull TextView rateTitleTextView) {
    this.rootView = rootView;
    this.generalTitleTextView = generalTitleTextView;
    this.privacyTitleTextView = privacyTitleTextView;
    this.rateContentContainer = rateContentContainer;
    this.rateImageView = rateImageView;
    this.rateSubtitleTextView = rateSubtitleTextView;
    this.rateTitleTextView = rateTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually when asked, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups go title, title, then the four rating views; the first null breaks out with id still
    // naming that view, for example R.id.rate_image_view when the image is absent.
    missingId: {
      id = R.id.general_title_text_view;
      TextView generalTitleTextView = rootView.findViewById(id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.privacy_title_text_view;
      TextView privacyTitleTextView = rootView.findViewById(id);
      if (privacyTitleTextView == null) {
        break missingId;
      }

      id = R.id.rate_content_container;
      ConstraintLayout rateContentContainer = rootView.findViewById(id);
      if (rateContentContainer == null) {
        break missingId;
      }

      id = R.id.rate_image_view;
      ImageView rateImageView = rootView.findViewById(id);
      if (rateImageView == null) {
        break missingId;
      }

      id = R.id.rate_subtitle_text_view;
      TextView rateSubtitleTextView = rootView.findViewById(id);
      if (rateSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.rate_title_text_view;
      TextView rateTitleTextView = rootView.findViewById(id);
      if (rateTitleTextView == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if bind receives a tree with another
      // root type.
      return new FragmentSettingsBinding((ScrollView) rootView, generalTitleTextView,
          privacyTitleTextView, rateContentContainer, rateImageView, rateSubtitleTextView,
          rateTitleTextView);
    }
    // The message carries the resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
