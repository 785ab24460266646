package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Wraps KoinModules.domain's definitions, not KoinModules.data's, which mapModule wraps.
 */
val dataModule: Module = module(moduleDeclaration = KoinModules.domain)
