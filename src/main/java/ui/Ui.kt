package ui

import app.assignments.AssignmentsViewModel
import app.banner.BannerViewModel
import developer.DeveloperViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import session.PinViewModel

/** The view models of the screens. */
val ui: Module = module {
    viewModelOf(::PinViewModel)
    viewModelOf(::BannerViewModel)
    viewModelOf(::DeveloperViewModel)
    viewModelOf(::AssignmentsViewModel)
}
