package com.dalvato.notifyforreddit.ui

/**
 * The states that the view models emit and the screens render. DefaultState means no change and
 * is filtered out before it reaches a screen.
 */
sealed class UIState {
    object DefaultState : UIState()
    object Loading : UIState()
    object Success : UIState()
    object Error : UIState()
    object NoData : UIState()
    object Retry : UIState()
}
