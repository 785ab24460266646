/*
 * Returns the owner's default ViewModel creation extras when it has a default factory, and
 * CreationExtras.Empty otherwise, so callers always get a value.
 */
package org.koin.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun defaultNavExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
