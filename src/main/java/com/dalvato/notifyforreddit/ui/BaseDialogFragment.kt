package com.dalvato.notifyforreddit.ui

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs, which the main navigation graph opens as dialog destinations.
 */
abstract class BaseDialogFragment : DialogFragment()
