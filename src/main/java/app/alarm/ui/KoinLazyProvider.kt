/*
 * Resolves a NotificationSettings from Koin for the given owner, using the owner's own scope when
 * it is a KoinScopeComponent and the root scope otherwise. variant picks the parameters: 0 New, 1
 * Update, 2 Information and any other value Recall, so the instance is built for that notification
 * type.
 */
package app.alarm.ui

import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import se.callanex.larm.services.PushNotificationService as NotificationSettingsOwner

class KoinLazyProvider(private val owner: NotificationSettingsOwner, private val variant: Int): () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {

        return ((owner as? KoinScopeComponent)?.scope ?: owner.getKoin().scopeRegistry.rootScope).get(
            NotificationSettings::class, null, when(variant){
                0 -> NotificationParamsProvider.newParams
                1 -> NotificationParamsProvider.updateParams
                2 -> NotificationParamsProvider.informationParams
                else -> NotificationParamsProvider.recallParams
            } as () -> ParametersHolder)
    }
}
