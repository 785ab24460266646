package app.permission

import androidx.lifecycle.ViewModel
import se.callanex.larm.core.repository.RemoteRepository

/** The permission step's view model as the Koin modules build it (DefinitionFactory kind 11). */
class PermissionViewModel(val repository: RemoteRepository) : ViewModel()
