package gg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Coroutine scopes of lifecycle owners. */
object LifecycleScopeHelper {
    /** The view model's own scope (viewModelScope), cancelled when the view model is cleared. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The view model's own scope (viewModelScope). */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
