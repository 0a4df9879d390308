/*
 * Connects the search-user screen's layout to typed fields: inflate builds the tree from
 * fragment_search_user and passes its root to bind, which finds the toolbar, empty-state text,
 * progress bar, list and search box by id. Because bind throws instead of returning a partial
 * result, each field of a built instance refers to a view that was found.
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
 * Holds the root and five child views; the constructor is private, so bind is the only way to
 * build one.
 */
public final class FragmentSearchUserBinding implements ViewBinding {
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
  public final EditText searchUserEditText;

  private FragmentSearchUserBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchUserEditText) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchUserEditText = searchUserEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself; parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run in field order and stop at the first miss; a tree lacking progress_bar, for
    // example, breaks here with id set to it, and the last two lookups are skipped.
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

      id = R.id.search_user_edit_text;
      EditText searchUserEditText = rootView.findViewById(id);
      if (searchUserEditText == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout, or a ClassCastException replaces the
      // missing-view error.
      return new FragmentSearchUserBinding((LinearLayout) rootView, myToolbar, noDataTextView,
          progressBar, recyclerView, searchUserEditText);
    }
    // The resource name makes the exception message say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
