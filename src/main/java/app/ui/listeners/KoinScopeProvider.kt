/*
 * Supplies a NotificationSettings instance from the fragment's Koin scope and picks the
 * notification type by index: 0 is New, 1 is Update, 2 is Information and any other is Recall. The
 * branches differ only in the NotificationTypeParams constant passed as the parameter definition,
 * and none uses a qualifier.
 */
package app.ui.listeners

import app.alarm.ui.NotificationSettings
import org.koin.android.ext.android.getKoinScope
import se.callanex.larm.ui.settings.NotificationSettingsFragment

/**
 * Resolves the [NotificationSettings] for one notification type from the fragment's Koin scope.
 */
class KoinScopeProvider(fragment: NotificationSettingsFragment, index: Int) : kotlin.jvm.functions.Function0<Any> {
	val index: Int
	val fragment: NotificationSettingsFragment

	override fun invoke(): Any {
		return when (index) {
			0 -> {
				val scope = fragment.getKoinScope()
				val scopeQualifier = null
				// NEW carries its own index 1 inside NotificationTypeParams, which yields
				// parametersOf(NotificationType.New), so this class's indexes do not line up with
				// those.
				val parameterDefinition = NotificationTypeParams.NEW
				scope.get<NotificationSettings>(NotificationSettings::class, scopeQualifier, parameterDefinition)
			}
			1 -> {
				val scope = fragment.getKoinScope()
				val scopeQualifier = null
				val parameterDefinition = NotificationTypeParams.UPDATE
				scope.get<NotificationSettings>(NotificationSettings::class, scopeQualifier, parameterDefinition)
			}
			2 -> {
				val scope = fragment.getKoinScope()
				val scopeQualifier = null
				val parameterDefinition = NotificationTypeParams.INFORMATION
				scope.get<NotificationSettings>(NotificationSettings::class, scopeQualifier, parameterDefinition)
			}
			else -> {
				val scope = fragment.getKoinScope()
				val scopeQualifier = null
				val parameterDefinition = NotificationTypeParams.RECALL
				scope.get<NotificationSettings>(NotificationSettings::class, scopeQualifier, parameterDefinition)
			}
		}
	}

	init {
		this.index = index
		this.fragment = fragment
	}
}
