package ui

import alerts.ProfileViewModel
import app.assignment.navigation.AssignmentViewModel
import app.assignments.AssignmentsViewModel
import app.banner.BannerViewModel
import app.login2.LoginViewModel as DemoLoginViewModel
import app.ui.onboarding.AlarmViewModel
import app.ui.listeners.SettingsSummaryViewModel
import app.chat.ui.ChatViewModel
import app.login.LoginViewModel
import app.more.MoreViewModel
import app.navigation.ModalViewModel
import map.state.LocationSettingsViewModel
import developer.DeveloperViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import se.callanex.larm.core.data.models.Assignment
import session.PinViewModel
import support.feedback.SupportFeedbackViewModel

/** The view models of the screens. */
val ui: Module = module {
    viewModelOf(::PinViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::BannerViewModel)
    viewModelOf(::DeveloperViewModel)
    viewModelOf(::DemoLoginViewModel)
    viewModelOf(::AlarmViewModel)
    viewModelOf(::SupportFeedbackViewModel)
    viewModelOf(::AssignmentsViewModel)
    viewModel { (assignmentId: String) -> ChatViewModel(assignmentId, get(), get()) }
    viewModel { (assignment: Assignment) -> AssignmentViewModel(get(), assignment, get()) }
    viewModelOf(::ProfileViewModel)
    viewModelOf(::ModalViewModel)
    viewModelOf(::MoreViewModel)
    viewModelOf(::LocationSettingsViewModel)
    viewModelOf(::SettingsSummaryViewModel)
}
