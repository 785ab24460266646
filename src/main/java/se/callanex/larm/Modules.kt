package se.callanex.larm

import app.alarm.ui.BadgeCounter
import app.alarm.ui.NotificationSettings
import app.alarm.ui.PermissionManager
import app.analytics.Analytics
import app.di.AppModules
import app.di.DefinitionFactory
import app.di.alarmModule
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Larm backend's APIs, the repositories and use cases over them, and the stores. */
val coreLarmModule: Module = AppModules.appModule

/**
 * The permission state, the badge counter and the analytics log that the repositories and screens share, and the
 * critical alert's worker.
 */
@Suppress("UNCHECKED_CAST")
val coreNetModule: Module = module {
    includes(alarmModule)
    single(definition = DefinitionFactory.notificationHelperSingle as Definition<PermissionManager>)
    single(definition = DefinitionFactory.dataRepositorySingle as Definition<BadgeCounter>)
    single { Analytics }
}

/** The stored setting of each notification type, one for each type asked for. */
@Suppress("UNCHECKED_CAST")
val persistentStorageModule: Module = module {
    factory(definition = DefinitionFactory.notificationSettingsFactory as Definition<NotificationSettings>)
}
