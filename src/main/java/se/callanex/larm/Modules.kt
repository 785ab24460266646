package se.callanex.larm

import androidx.core.app.NotificationManagerCompat
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NotificationSettings
import app.alarm.ui.PermissionManager
import app.analytics.Analytics
import app.di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Larm backend's APIs, the repositories and use cases over them, and the stores. */
val coreLarmModule: Module = AppModules.appModule

/** The permission state, the badge counter and the analytics log that the repositories and screens share. */
val coreNetModule: Module = module {
    single { PermissionManager(androidContext(), NotificationManagerCompat.from(androidContext())) }
    single { BadgeCounter(get()) }
    single { Analytics }
}

/** The stored setting of each notification type, one for each type asked for. */
val persistentStorageModule: Module = module {
    factory { params -> NotificationSettings(get(), params.get()) }
}
