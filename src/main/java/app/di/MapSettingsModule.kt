package app.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The delegate keeps one DataStore per process for the map_settings file. A second DataStore
 * opened on the same file makes access fail.
 */
val Context.mapDataStore by preferencesDataStore("map_settings")

/**
 * The definitions are those of KoinModules.data. This file only wraps them in a Module.
 */
val mapModule: Module = module(moduleDeclaration = KoinModules.data)
