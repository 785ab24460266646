package app.alarm.ui

import kotlin.jvm.internal.FunctionAdapter

/**
 * Always delegates to falseProvider, so all instances are equal and share its hash code.
 */
class ConstantFunctionWrapper: FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return NotificationParamsProvider.falseProvider
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantFunctionWrapper && other is FunctionAdapter && NotificationParamsProvider.falseProvider == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return NotificationParamsProvider.falseProvider.hashCode()
    }
}
