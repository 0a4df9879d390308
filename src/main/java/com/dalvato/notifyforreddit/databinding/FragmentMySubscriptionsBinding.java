/*
 * Binds the fragment_my_subscriptions layout, exposing its FrameLayout root, a RecyclerView, a
 * ProgressBar and a TextView with the id no_data_text_view as typed fields. The inflate overloads
 * create the tree and call bind, which looks up the three children in order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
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

import com.dalvato.notifyforreddit.R;

/** View binding for the fragment that lists the user's subscriptions. */
public final class FragmentMySubscriptionsBinding implements ViewBinding {
    /**
     * bind casts the inflated view to FrameLayout, so the layout's root element must be one.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView noDataTextView;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RecyclerView recyclerView;

    private FragmentMySubscriptionsBinding(@NonNull FrameLayout rootView,
        @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDataTextView = noDataTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link FragmentMySubscriptionsBinding}. */
    @NonNull
    public static FragmentMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and lacks parent layout params until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link FragmentMySubscriptionsBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static FragmentMySubscriptionsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attachment is done by hand below rather than by the inflater; when attachToParent is
        // true the parent must be non-null.
        final View inflatedView = inflater.inflate(R.layout.fragment_my_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link FragmentMySubscriptionsBinding}. */
    @NonNull
    public static FragmentMySubscriptionsBinding bind(@NonNull View inflatedView) {
        // id survives the labeled block so the error path can report which lookup failed.
        int id;
        missingId: {
            id = R.id.no_data_text_view;
            final TextView noDataTextView = inflatedView.findViewById(id);
            if (noDataTextView == null) {
                break missingId;
            }

            // progress_bar is looked up only within this tree, so other bindings using the same id
            // name do not interfere.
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

            // Reached only when all three lookups returned views, so no field is ever null.
            return new FragmentMySubscriptionsBinding((FrameLayout) inflatedView, noDataTextView,
                progressBar, recyclerView);
        }
        // Converts the failing id into a package:type/entry name for the exception message.
        final String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
