// Hands on to androidx.compose.ui.unit's Density and compose-ui's Dialog (Compose 1.7.6): a list dialog.
package app.layout

typealias LayoutInput = androidx.compose.ui.unit.Density

// Hands on to material-ripple 1.7.6's ripples (internal to the library): AndroidRippleIndicationInstance (LayoutState)
// with its ripple container and host view, and RippleNode (Widget) with its state layer; their private fields, the
// node's private press handling and the private container factory are reached by reflection.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNUSED_TYPEALIAS_PARAMETER")
internal typealias LayoutState<T> = androidx.compose.material.ripple.AndroidRippleIndicationInstance
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNUSED_TYPEALIAS_PARAMETER")
internal typealias Widget<T> = androidx.compose.material.ripple.RippleNode
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal object LayoutFactory {
    /**
     * Ripple_androidKt is the class Kotlin gives that file's top-level functions, which compile to
     * static methods, so invoke is given null as its receiver and the view as its one argument.
     */
    fun create(view: android.view.ViewGroup) = Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
        .getDeclaredMethod("createAndAttachRippleContainerIfNeeded", android.view.ViewGroup::class.java)
        .apply { isAccessible = true }.invoke(null, view) as androidx.compose.material.ripple.RippleContainer
}
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
private fun ripplePrivate(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
private val ripple = androidx.compose.material.ripple.AndroidRippleIndicationInstance::class.java
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal var androidx.compose.material.ripple.AndroidRippleIndicationInstance.layout: androidx.compose.material.ripple.RippleContainer?
    get() = ripplePrivate(ripple, "rippleContainer").get(this) as androidx.compose.material.ripple.RippleContainer?
    set(value) = ripplePrivate(ripple, "rippleContainer").set(this, value)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.source get() = ripplePrivate(ripple, "view").get(this) as android.view.ViewGroup
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.density get() = ripplePrivate(ripple, "bounded").getBoolean(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.width
    get() = ripplePrivate(ripple, "rippleSize").getLong(this).let { androidx.compose.ui.geometry.Size(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.height get() = ripplePrivate(ripple, "rippleRadius").getInt(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.offset
    get() = ripplePrivate(ripple, "color").get(this) as androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.scale
    get() = ripplePrivate(ripple, "rippleAlpha").get(this) as androidx.compose.runtime.State<androidx.compose.material.ripple.RippleAlpha>
val androidx.compose.material.ripple.RippleAlpha.factor get() = pressedAlpha
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.locale get() = ripplePrivate(ripple, "onInvalidateRipple").get(this) as () -> Unit
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.current
    get() = ripplePrivate(ripple, "rippleHostView\$delegate").get(this) as androidx.compose.runtime.MutableState<androidx.compose.material.ripple.RippleHostView?>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.AndroidRippleIndicationInstance.emitter
    get() = ripplePrivate(androidx.compose.material.ripple.RippleIndicationInstance::class.java, "stateLayer").get(this) as androidx.compose.material.ripple.StateLayer
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal fun androidx.compose.material.ripple.RippleContainer.build(key: androidx.compose.material.ripple.RippleHostKey) = with(this) { key.getRippleHostView() }
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal fun androidx.compose.material.ripple.RippleHostView.update(
    interaction: androidx.compose.foundation.interaction.PressInteraction.Press, bounded: Boolean, size: androidx.compose.ui.geometry.Size,
    radius: Int, color: androidx.compose.ui.graphics.Color, alpha: Float, onInvalidateRipple: () -> Unit,
) = addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal fun androidx.compose.material.ripple.RippleHostView.dispose() = removeRipple()
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal fun androidx.compose.material.ripple.StateLayer.emit(interaction: androidx.compose.foundation.interaction.Interaction, scope: kotlinx.coroutines.CoroutineScope) =
    handleInteraction(interaction, scope)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
private fun nodePrivate(name: String): java.lang.reflect.Field =
    androidx.compose.material.ripple.RippleNode::class.java.getDeclaredField(name).apply { isAccessible = true }
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.RippleNode.attached get() = nodePrivate("hasValidSize").getBoolean(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal fun androidx.compose.material.ripple.RippleNode.onAdded(interaction: androidx.compose.foundation.interaction.PressInteraction) {
    // getDeclaredMethod matches parameter types exactly, so the lookup names PressInteraction
    // itself; asking with Press or Release would find no method even though either can be passed
    // to invoke.
    androidx.compose.material.ripple.RippleNode::class.java.getDeclaredMethod("handlePressInteraction", androidx.compose.foundation.interaction.PressInteraction::class.java)
        .apply { isAccessible = true }.invoke(this, interaction)
}
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.RippleNode.channel
    get() = nodePrivate("pendingInteractions").get(this) as androidx.collection.MutableObjectList<androidx.compose.foundation.interaction.PressInteraction>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal var androidx.compose.material.ripple.RippleNode.cachedJob: androidx.compose.material.ripple.StateLayer?
    get() = nodePrivate("stateLayer").get(this) as androidx.compose.material.ripple.StateLayer?
    set(value) = nodePrivate("stateLayer").set(this, value)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
internal val androidx.compose.material.ripple.RippleNode.content get() = nodePrivate("bounded").getBoolean(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
internal val androidx.compose.material.ripple.RippleNode.scope get() = nodePrivate("rippleAlpha").get(this) as () -> androidx.compose.material.ripple.RippleAlpha
object DialogLayout {
    /** A dialog with [title], a row per item of [items] drawn by [content], and the two buttons' titles; a button or back closes it. */
    @Suppress("UNCHECKED_CAST")
    fun ListDialog(modifier: androidx.compose.ui.Modifier, title: String, primary: app.util.DialogButton, secondary: app.util.DialogButton,
        config: androidx.compose.ui.window.DialogProperties, items: List<*>, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        P.composeWith(composer) {
            val open = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(true) }
            if (open.value) androidx.compose.ui.window.Dialog({ open.value = false }, config) {
                androidx.compose.foundation.layout.Column(modifier) {
                    androidx.compose.material3.Text(title)
                    items.forEach { (content as @androidx.compose.runtime.Composable (Any?) -> Unit)(it) }
                    listOf(primary, secondary).forEach {
                        androidx.compose.material3.TextButton({ open.value = false }) {
                            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(it.title))
                        }
                    }
                }
            }
        }
}
