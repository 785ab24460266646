/*
 * Resolves a ViewModel of type T from the current Koin scope inside Compose and stores it in the
 * owner's ViewModelStore. The owner defaults to LocalViewModelStoreOwner and throws when none is
 * provided. The extras default to defaultNavExtras of that owner, so an owner that supplies
 * default creation extras passes them to the factory. The qualifier, key and parameters go
 * unchanged to resolveViewModel.
 */
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultNavExtras
import org.koin.viewmodel.resolveViewModel

@Composable
inline fun <reified T : ViewModel> koinNavViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
    key: String? = null,
    extras: CreationExtras = defaultNavExtras(owner),
    scope: Scope = currentKoinScope(),
    noinline parameters: (() -> ParametersHolder)? = null
): T {
    return resolveViewModel(T::class, owner.viewModelStore, key, extras, qualifier, scope, parameters)
}
