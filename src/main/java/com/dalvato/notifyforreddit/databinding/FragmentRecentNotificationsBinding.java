/*
 * Binds the fragment_recent_notifications layout, giving typed access to its FrameLayout root, a
 * FloatingActionButton, a TextView with the id no_data_text_view, a ProgressBar and a
 * RecyclerView. The inflate overloads create the tree and delegate to bind, which checks the four
 * children in a fixed order and constructs the binding only when every one is found. A missing
 * child ends bind with a NullPointerException naming that id, so a returned binding always has
 * four non-null view fields.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvato.notifyforreddit.R;

/** View binding for the fragment that shows recent Reddit notifications. */
public final class FragmentRecentNotificationsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    /**
     * A Material Components view, so the layout must declare this exact type or a subclass for the
     * typed lookup in bind to succeed.
     */
    @NonNull public final FloatingActionButton floatingActionButton;

    @NonNull public final TextView noDataTextView;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Parameters are positional, and the constructor is private so instances come only from bind
     * after every lookup has passed.
     */
    private FragmentRecentNotificationsBinding(@NonNull FrameLayout rootView,
        @NonNull FloatingActionButton floatingActionButton, @NonNull TextView noDataTextView,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.noDataTextView = noDataTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link FragmentRecentNotificationsBinding}. */
    @NonNull
    public static FragmentRecentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link FragmentRecentNotificationsBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static FragmentRecentNotificationsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params but is not attached by the inflater; the addView below
        // does that, needing a non-null parent when attachToParent is true.
        final View inflatedView = inflater.inflate(R.layout.fragment_recent_notifications, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link FragmentRecentNotificationsBinding}. */
    @NonNull
    public static FragmentRecentNotificationsBinding bind(@NonNull View inflatedView) {
        int id;
        // Each lookup breaks out of this block at the first null; id then still names that view
        // for the error below.
        missingId: {
            // Checked first, so if this and any later view are both missing,
            // floating_action_button is the one reported.
            id = R.id.floating_action_button;
            final FloatingActionButton floatingActionButton = inflatedView.findViewById(id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.no_data_text_view;
            final TextView noDataTextView = inflatedView.findViewById(id);
            if (noDataTextView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = inflatedView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = inflatedView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is the inflated view itself, cast to FrameLayout; a different root type
            // would throw ClassCastException here.
            return new FragmentRecentNotificationsBinding((FrameLayout) inflatedView,
                floatingActionButton, noDataTextView, progressBar, recyclerView);
        }
        // Turns the missing id into a package:type/entry name so the exception message shows which
        // view the layout lacks.
        final String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
