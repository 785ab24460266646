/*
 * An up-navigation listener that always answers false by calling the shared falseProvider. It
 * reports that provider as its function delegate, so equality and hashing follow the provider and
 * not the wrapper instance.
 */
package app.alarm.ui

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class ConstantFunctionWrapper: FunctionAdapter, AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = NotificationParamsProvider.falseProvider() as Boolean

    override fun getFunctionDelegate(): Function<*> {
        return NotificationParamsProvider.falseProvider
    }

    override fun equals(other: Any?): Boolean {
        // Any two wrappers are equal because both expose the one falseProvider instance as their
        // delegate.
        return other is ConstantFunctionWrapper && other is FunctionAdapter && NotificationParamsProvider.falseProvider == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return NotificationParamsProvider.falseProvider.hashCode()
    }
}
