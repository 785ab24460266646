package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Wraps KoinModules.networkModule's definitions, not KoinModules.sosDesignModule's, which mapModule wraps.
 */
val dataModule: Module = KoinModules.networkModule
