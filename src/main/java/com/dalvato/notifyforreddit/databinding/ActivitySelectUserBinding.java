package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/** View binding for the activity to select a Reddit user. */
public final class ActivitySelectUserBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    private ActivitySelectUserBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link ActivitySelectUserBinding}. */
    @NonNull
    public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link ActivitySelectUserBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static ActivitySelectUserBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        final View inflatedView = inflater.inflate(R.layout.activity_select_user, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link ActivitySelectUserBinding}. */
    @NonNull
    public static ActivitySelectUserBinding bind(@NonNull View inflatedView) {
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySelectUserBinding((FrameLayout) inflatedView);
    }
}
