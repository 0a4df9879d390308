/*
 * Gives typed access to the 24 child views of the fragment_add_subscription layout plus its
 * FrameLayout root, sparing the fragment a findViewById call per widget. Both inflate overloads
 * inflate the layout and pass the result to bind, which looks up every required id in a fixed
 * order and stops with a NullPointerException naming the first one it cannot find. Only when all
 * lookups succeed does bind call the private constructor, so every public field of a returned
 * binding is non-null and fixed for the binding's lifetime. Callers that already hold an inflated
 * tree can skip inflate and call bind directly.
 */
package com.dalvato.notifyforreddit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvato.notifyforreddit.R;

/**
 * View binding for the fragment that allows adding or editing a subscription.
 */
public final class FragmentAddSubscriptionBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated view to FrameLayout, so changing the layout's
     * top element to another type makes bind throw ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor, so a binding always
     * points at the views of the one tree it was built from; inflating again yields new views and
     * needs a new binding.
     */
    @NonNull public final TextView cancelButton;

    @NonNull public final ScrollView contentScrollView;

    @NonNull public final TextView editButton;

    @NonNull public final TextView excludeKeywordButton;

    @NonNull public final EditText excludeKeywordEditText;

    /**
     * Guidelines are bound like any other child, so removing one from the layout makes bind fail
     * even though nothing is drawn for it.
     */
    @NonNull public final androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline;

    @NonNull public final RecyclerView excludeKeywordsRecyclerView;

    @NonNull public final TextView includeKeywordButton;

    @NonNull public final EditText includeKeywordEditText;

    @NonNull public final androidx.constraintlayout.widget.Guideline includeKeywordsGuideline;

    @NonNull public final RecyclerView includeKeywordsRecyclerView;

    @NonNull public final TextView keywordsTitleTextView;

    /**
     * The id progress_bar is also bound by the my-subscriptions and recent-notifications bindings;
     * each lookup searches only its own inflated tree, so the shared name does not clash.
     */
    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView subredditButton;

    @NonNull public final LinearLayout subredditButtonContainer;

    @NonNull public final ImageView subredditIcon;

    @NonNull public final TextView subscribeButton;

    @NonNull public final TextView subscriptionTitleTextView;

    @NonNull public final TextView threadButton;

    @NonNull public final LinearLayout threadButtonContainer;

    @NonNull public final ImageView threadIcon;

    @NonNull public final TextView userButton;

    @NonNull public final LinearLayout userButtonContainer;

    @NonNull public final ImageView userIcon;

    /**
     * Arguments are assigned by position, and many share a type such as TextView or LinearLayout,
     * so swapping two of them in the call inside bind would compile yet bind the wrong views; keep
     * that call in the same order as this parameter list.
     */
    private FragmentAddSubscriptionBinding(@NonNull FrameLayout rootView,
        @NonNull TextView cancelButton, @NonNull ScrollView contentScrollView,
        @NonNull TextView editButton, @NonNull TextView excludeKeywordButton,
        @NonNull EditText excludeKeywordEditText,
        @NonNull androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline,
        @NonNull RecyclerView excludeKeywordsRecyclerView,
        @NonNull TextView includeKeywordButton, @NonNull EditText includeKeywordEditText,
        @NonNull androidx.constraintlayout.widget.Guideline includeKeywordsGuideline,
        @NonNull RecyclerView includeKeywordsRecyclerView,
        @NonNull TextView keywordsTitleTextView, @NonNull ProgressBar progressBar,
        @NonNull TextView subredditButton, @NonNull LinearLayout subredditButtonContainer,
        @NonNull ImageView subredditIcon, @NonNull TextView subscribeButton,
        @NonNull TextView subscriptionTitleTextView, @NonNull TextView threadButton,
        @NonNull LinearLayout threadButtonContainer, @NonNull ImageView threadIcon,
        @NonNull TextView userButton, @NonNull LinearLayout userButtonContainer,
        @NonNull ImageView userIcon) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.contentScrollView = contentScrollView;
        this.editButton = editButton;
        this.excludeKeywordButton = excludeKeywordButton;
        this.excludeKeywordEditText = excludeKeywordEditText;
        this.excludeKeywordsGuideline = excludeKeywordsGuideline;
        this.excludeKeywordsRecyclerView = excludeKeywordsRecyclerView;
        this.includeKeywordButton = includeKeywordButton;
        this.includeKeywordEditText = includeKeywordEditText;
        this.includeKeywordsGuideline = includeKeywordsGuideline;
        this.includeKeywordsRecyclerView = includeKeywordsRecyclerView;
        this.keywordsTitleTextView = keywordsTitleTextView;
        this.progressBar = progressBar;
        this.subredditButton = subredditButton;
        this.subredditButtonContainer = subredditButtonContainer;
        this.subredditIcon = subredditIcon;
        this.subscribeButton = subscribeButton;
        this.subscriptionTitleTextView = subscriptionTitleTextView;
        this.threadButton = threadButton;
        this.threadButtonContainer = threadButtonContainer;
        this.threadIcon = threadIcon;
        this.userButton = userButton;
        this.userButtonContainer = userButtonContainer;
        this.userIcon = userIcon;
    }

    /**
     * Narrowed from the View declared by ViewBinding to FrameLayout so callers can use it without
     * a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout hierarchy into a {@link FragmentAddSubscriptionBinding}. */
    @NonNull
    public static FragmentAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller is responsible for placing
        // getRoot into a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link FragmentAddSubscriptionBinding} and optionally attaches it to {@code parent}.
     *
     * @param attachToParent whether to attach the inflated view to the {@code parent}
     */
    @NonNull
    public static FragmentAddSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without adding the view yet; the explicit addView below does the attaching.
        final View inflatedView = inflater.inflate(R.layout.fragment_add_subscription, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /** Binds the given {@code inflatedView} into a particular {@link FragmentAddSubscriptionBinding}. */
    @NonNull
    public static FragmentAddSubscriptionBinding bind(@NonNull View inflatedView) {
        // Holds the id being checked; it lives outside the labeled block so the error path after a
        // break can still read it.
        int id;
        // Each step sets id, looks the view up and breaks out of the block on null, so the
        // constructor at the end is reached only when all 24 lookups succeed.
        missingId: {
            // Checks follow the alphabetical order of the fields, which decides which id is
            // reported when several are missing: with both subreddit_icon and user_icon absent,
            // the message names subreddit_icon.
            id = R.id.cancel_button;
            final TextView cancelButton = inflatedView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_scroll_view;
            final ScrollView contentScrollView = inflatedView.findViewById(id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.edit_button;
            final TextView editButton = inflatedView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.exclude_keyword_button;
            final TextView excludeKeywordButton = inflatedView.findViewById(id);
            if (excludeKeywordButton == null) {
                break missingId;
            }

            id = R.id.exclude_keyword_edit_text;
            final EditText excludeKeywordEditText = inflatedView.findViewById(id);
            if (excludeKeywordEditText == null) {
                break missingId;
            }

            // findViewById returns the view typed by the declared variable; if the view with this
            // id were not a Guideline the assignment would fail with ClassCastException rather
            // than a missing-id error.
            id = R.id.exclude_keywords_guideline;
            final androidx.constraintlayout.widget.Guideline excludeKeywordsGuideline = inflatedView.findViewById(id);
            if (excludeKeywordsGuideline == null) {
                break missingId;
            }

            id = R.id.exclude_keywords_recycler_view;
            final RecyclerView excludeKeywordsRecyclerView = inflatedView.findViewById(id);
            if (excludeKeywordsRecyclerView == null) {
                break missingId;
            }

            id = R.id.include_keyword_button;
            final TextView includeKeywordButton = inflatedView.findViewById(id);
            if (includeKeywordButton == null) {
                break missingId;
            }

            id = R.id.include_keyword_edit_text;
            final EditText includeKeywordEditText = inflatedView.findViewById(id);
            if (includeKeywordEditText == null) {
                break missingId;
            }

            id = R.id.include_keywords_guideline;
            final androidx.constraintlayout.widget.Guideline includeKeywordsGuideline = inflatedView.findViewById(id);
            if (includeKeywordsGuideline == null) {
                break missingId;
            }

            id = R.id.include_keywords_recycler_view;
            final RecyclerView includeKeywordsRecyclerView = inflatedView.findViewById(id);
            if (includeKeywordsRecyclerView == null) {
                break missingId;
            }

            id = R.id.keywords_title_text_view;
            final TextView keywordsTitleTextView = inflatedView.findViewById(id);
            if (keywordsTitleTextView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = inflatedView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The button TextView, its LinearLayout container and its ImageView are bound as three
            // separate required ids, so each of the three must exist in the layout on its own.
            id = R.id.subreddit_button;
            final TextView subredditButton = inflatedView.findViewById(id);
            if (subredditButton == null) {
                break missingId;
            }

            id = R.id.subreddit_button_container;
            final LinearLayout subredditButtonContainer = inflatedView.findViewById(id);
            if (subredditButtonContainer == null) {
                break missingId;
            }

            id = R.id.subreddit_icon;
            final ImageView subredditIcon = inflatedView.findViewById(id);
            if (subredditIcon == null) {
                break missingId;
            }

            id = R.id.subscribe_button;
            final TextView subscribeButton = inflatedView.findViewById(id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.subscription_title_text_view;
            final TextView subscriptionTitleTextView = inflatedView.findViewById(id);
            if (subscriptionTitleTextView == null) {
                break missingId;
            }

            id = R.id.thread_button;
            final TextView threadButton = inflatedView.findViewById(id);
            if (threadButton == null) {
                break missingId;
            }

            id = R.id.thread_button_container;
            final LinearLayout threadButtonContainer = inflatedView.findViewById(id);
            if (threadButtonContainer == null) {
                break missingId;
            }

            id = R.id.thread_icon;
            final ImageView threadIcon = inflatedView.findViewById(id);
            if (threadIcon == null) {
                break missingId;
            }

            id = R.id.user_button;
            final TextView userButton = inflatedView.findViewById(id);
            if (userButton == null) {
                break missingId;
            }

            id = R.id.user_button_container;
            final LinearLayout userButtonContainer = inflatedView.findViewById(id);
            if (userButtonContainer == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every field has a non-null view.
            id = R.id.user_icon;
            final ImageView userIcon = inflatedView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            // The root itself is cast here, not looked up by id, because the binding's root is the
            // inflated view passed in.
            return new FragmentAddSubscriptionBinding((FrameLayout) inflatedView, cancelButton,
                contentScrollView, editButton, excludeKeywordButton, excludeKeywordEditText,
                excludeKeywordsGuideline, excludeKeywordsRecyclerView, includeKeywordButton,
                includeKeywordEditText, includeKeywordsGuideline, includeKeywordsRecyclerView,
                keywordsTitleTextView, progressBar, subredditButton, subredditButtonContainer,
                subredditIcon, subscribeButton, subscriptionTitleTextView, threadButton,
                threadButtonContainer, threadIcon, userButton, userButtonContainer, userIcon);
        }
        // Reached only through a break; id holds the first missing view, and getResourceName turns
        // it into a name of the form package:type/entry for the message.
        final String missingId = inflatedView.getResources().getResourceName(id);
        // A missing view fails fast here instead of leaving a null field that would surface later
        // as a harder-to-trace error in the fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
