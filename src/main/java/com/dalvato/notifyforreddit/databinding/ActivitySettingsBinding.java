package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/** View binding for the settings activity. */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final Toolbar myToolbar;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link ActivitySettingsBinding}. */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link ActivitySettingsBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static ActivitySettingsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        final View inflatedView = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link ActivitySettingsBinding}. */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View inflatedView) {
        final Toolbar myToolbar = (Toolbar) inflatedView.findViewById(R.id.my_toolbar);
        if (myToolbar == null) {
            final String missingView =
                inflatedView.getResources().getResourceName(R.id.my_toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingView));
        }

        return new ActivitySettingsBinding((LinearLayout) inflatedView, myToolbar);
    }
}
