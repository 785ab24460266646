/*
 * Exposes the definitions of KoinModules.worker as the alarm module.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

val alarmModule: Module = KoinModules.worker
