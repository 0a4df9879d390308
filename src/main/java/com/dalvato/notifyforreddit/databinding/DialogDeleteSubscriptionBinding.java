/*
 * Wraps the dialog_delete_subscription layout so callers get typed references to its root
 * ConstraintLayout, three TextViews and a Guideline without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves each required child by id and only constructs the binding when all four
 * are found, so a returned binding never holds a null reference.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/** View binding for the dialog that confirms deletion of a subscription. */
public final class DialogDeleteSubscriptionBinding implements ViewBinding {
    /**
     * bind casts the inflated view to ConstraintLayout, so the layout's top element must be one or
     * the cast throws ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView cancelButton;

    @NonNull public final TextView contentTextView;

    @NonNull public final androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline;

    @NonNull public final TextView okButton;

    private DialogDeleteSubscriptionBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView cancelButton, @NonNull TextView contentTextView,
        @NonNull androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline,
        @NonNull TextView okButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.contentTextView = contentTextView;
        this.excludeKeywordsGuideline = excludeKeywordsGuideline;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link DialogDeleteSubscriptionBinding}. */
    @NonNull
    public static DialogDeleteSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false the root gets no parent-generated layout params and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link DialogDeleteSubscriptionBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static DialogDeleteSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed with false so the root receives the parent's layout params without
        // being attached; attaching happens by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        final View inflatedView = inflater.inflate(R.layout.dialog_delete_subscription, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link DialogDeleteSubscriptionBinding}. */
    @NonNull
    public static DialogDeleteSubscriptionBinding bind(@NonNull View inflatedView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // child that was not found.
        int id;
        // Lookups run in field order and break at the first null, skipping the constructor; if
        // both cancel_button and ok_button were absent, only cancel_button would be reported.
        missingId: {
            id = R.id.cancel_button;
            final TextView cancelButton = inflatedView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_text_view;
            final TextView contentTextView = inflatedView.findViewById(id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.exclude_keywords_guideline;
            final androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline = inflatedView.findViewById(id);
            if (excludeKeywordsGuideline == null) {
                break missingId;
            }

            id = R.id.ok_button;
            final TextView okButton = inflatedView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            return new DialogDeleteSubscriptionBinding((ConstraintLayout) inflatedView, cancelButton,
                contentTextView, excludeKeywordsGuideline, okButton);
        }
        // getResourceName turns the integer id into a name of the form package:type/entry, giving
        // a readable error message.
        final String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
