package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvato.notifyforreddit.R;

/** View binding for the fragment that hosts the bottom navigation tabs and view pager. */
public final class FragmentBottomNavigationBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ViewPager pager;

    @NonNull public final TabLayout tabLayout;

    private FragmentBottomNavigationBinding(@NonNull FrameLayout rootView,
        @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link FragmentBottomNavigationBinding}. */
    @NonNull
    public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link FragmentBottomNavigationBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static FragmentBottomNavigationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        final View inflatedView = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link FragmentBottomNavigationBinding}. */
    @NonNull
    public static FragmentBottomNavigationBinding bind(@NonNull View inflatedView) {
        int id;
        missingId: {
            id = R.id.pager;
            final ViewPager pager = inflatedView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            final TabLayout tabLayout = inflatedView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new FragmentBottomNavigationBinding((FrameLayout) inflatedView, pager,
                tabLayout);
        }
        final String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
