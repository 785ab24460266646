package ui

import app.di.KoinModules
import org.koin.core.module.Module

/** The view models of the screens, as the app's Koin modules define them. */
val ui: Module = KoinModules.viewModels
