package ui

import alerts.ProfileViewModel
import app.assignments.AssignmentsViewModel
import app.banner.BannerViewModel
import app.login.LoginViewModel
import app.navigation.ModalViewModel
import developer.DeveloperViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import session.PinViewModel
import support.feedback.SupportFeedbackViewModel

/** The view models of the screens. */
val ui: Module = module {
    viewModelOf(::PinViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::BannerViewModel)
    viewModelOf(::DeveloperViewModel)
    viewModelOf(::SupportFeedbackViewModel)
    viewModelOf(::AssignmentsViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::ModalViewModel)
}
