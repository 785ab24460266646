/*
 * Works like DefinitionFactory but implements Function2 directly: invoke maps kind to one view
 * model constructor and fills every argument from the Scope with get. The ParametersHolder is
 * never read, so arguments passed at resolution have no effect on what is built.
 */
package app.di

import app.alarm.ui.AppSettings
import app.alarm.ui.PermissionManager
import org.koin.core.scope.Scope

// Koin view model definitions; `kind` selects which view model is built.
class ViewModelFactory(@JvmField val kind: Int) : Function2<Scope, org.koin.core.parameter.ParametersHolder, Any> {
    /** The instances KoinModules.viewModels registers, one a kind. */
    companion object {
        /**
         * Kind 3 relies on the else arm, so any kind other than 0, 1 or 2 also yields a
         * LocationSettingsViewModel.
         */
        @JvmField val profileViewModel = ViewModelFactory(0)
        @JvmField val assignmentsViewModel = ViewModelFactory(1)
        @JvmField val chatViewModel = ViewModelFactory(2)
        @JvmField val locationPermissionViewModel = ViewModelFactory(3)
    }

    override fun invoke(p1: Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        when (this.kind) {
            0 -> return alerts.ProfileViewModel(
                p1.get<se.callanex.larm.core.repository.RemoteRepository>(),
                p1.get<AppSettings>(),
                p1.get<app.position.PositionRepository>(),
                p1.get<PermissionManager>(),
            )
            1 -> return app.assignments.AssignmentsViewModel(
                p1.get<assignment.reject.AssignmentDependencies>(),
                p1.get<assignment.reject.AcceptAssignmentUseCase>(),
                p1.get<assignment.reject.AcknowledgeRecallUseCase>(),
                p1.get<assignment.reject.RejectAssignmentUseCase>(),
                p1.get<assignment.reject.LocationDependencies>(),
                p1.get<AppSettings>(),
            )
            // The String is looked up by type alone, with no qualifier, so the chat view model
            // receives whichever unqualified String definition the scope resolves.
            2 -> return app.chat.ui.ChatViewModel(
                p1.get<String>(),
                p1.get<app.chat.MessagePoller>(),
                p1.get<app.chat.SendMessageUseCase>(),
            )
            else -> return map.state.LocationSettingsViewModel(p1.get<app.position.PositionRepository>())
        }
    }
}
