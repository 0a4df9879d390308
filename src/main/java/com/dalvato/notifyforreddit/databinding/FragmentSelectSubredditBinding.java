/*
 * Ties the subreddit-selection screen's layout to typed fields. inflate builds the tree from
 * fragment_select_subreddit and passes its root to bind, which locates the toolbar, empty-state
 * text, progress bar, list and subreddit search box by id; a caller holding an already inflated
 * tree can call bind directly. An instance exists only once all five views were found, so none of
 * its fields is null.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/**
 * Only bind can build it, as the constructor is private.
 */
public final class FragmentSelectSubredditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchSubredditEditText;

  private FragmentSelectSubredditBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull TextView noDataTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchSubredditEditText) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchSubredditEditText = searchSubredditEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSubredditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSubredditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout root; calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_subreddit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSubredditBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each id is assigned before its search, so the break at, say, a missing recycler_view leaves
    // id equal to R.id.recycler_view and skips search_subreddit_edit_text.
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_data_text_view;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_subreddit_edit_text;
      EditText searchSubredditEditText = rootView.findViewById(id);
      if (searchSubredditEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectSubredditBinding((LinearLayout) rootView, myToolbar, noDataTextView,
          progressBar, recyclerView, searchSubredditEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
