package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions are those of KoinModules.sosDesignModule. This file only wraps them in a Module.
 */
val mapModule: Module = KoinModules.sosDesignModule
