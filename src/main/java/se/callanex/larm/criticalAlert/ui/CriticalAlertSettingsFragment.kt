/*
 * Builds a settings screen in Compose with four toggles (light, vibration, repeat, high volume)
 * above a button. The screen is written directly against a composer's group and node calls.
 * onCreateView returns a ComposeView whose content is a SettingsScreenContent bound to this
 * fragment. SettingsContent keeps six remembered states in a fixed slot order: a label text and a
 * button-enabled flag, and four toggle values first read from the NotificationSettings that Koin
 * resolves. It then emits a box holding a padded column of heading, toggles and button. Each
 * SettingsToggle lays out a title, a description and a switch, and skips its own recomposition
 * when none of its four arguments changed. Every begin call must be matched by an end call in
 * reverse order, and remembered slots must be read in the same order on every composition.
 */
package se.callanex.larm.criticalAlert.ui

import actions.ButtonAction
import app.alarm.ui.NotificationSettings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material.L0_2
import androidx.compose.material.P0_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import borders.BorderFactory
import composing.GroupHelper
import criticalalert.ButtonLabel
import criticalAlert.ui.support.CriticalAlertSettingsArgs
import criticalAlert.ui.support.FragmentArgsProvider
import criticalalert.SettingsScreenContent
import criticalAlert.ui.support.SettingsToggleListener
import textfonts.FontFamilies
import functions.Callback
import graphics.DefaultShapes
import java.util.Locale
import lambdas.ComposableBlock
import lambdas.Lambdas
import lambdas.setContent
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.Insets
import layouts.RecomposeCallback
import layouts.RowPolicies
import layouts.RowWeight
import layouts.Spacers
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import runtime.FunctionWrapper
import runtime.MutableValue
import runtime.Policy
import runtime.Recorder
import runtime.RecorderImpl
import runtime.RuntimeKit
import runtime.Slots
import runtime.ValueHolder
import runtime.*
import shapes.Shapes
import support.ArgsLazy
import support.TypeUtils
import switches.SwitchStyles
import text.Weight
import theme.ThemeKit
import toggles.ToggleRestart
import ui.Widgets
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class CriticalAlertSettingsFragment : Fragment() {
    /**
     * Lazily provides this screen's CriticalAlertSettingsArgs through a provider bound to this
     * fragment.
     */
    val viewModel = ArgsLazy(CriticalAlertSettingsArgs::class, FragmentArgsProvider(this, 1))
    @Suppress("UNCHECKED_CAST")
    val settings = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<NotificationSettings>(parameters = FragmentArgsProvider(this, 0) as () -> ParametersHolder)
    }

    fun SettingsContent(composer: Recorder, changed: Int) {
        val recorder = composer as RecorderImpl
        // Opens a restartable group that is closed by endRestart at the end of this method, which
        // lets SettingsContent be rerun on its own.
        recorder.beginRestart(1386146227)
        // Groups the six remembered states, closed by endGroup(false) after the last one. Slots
        // are positional, so adding or reordering a state here changes which value each read gets
        // back.
        recorder.beginReplace(1997263882)
        // remembered states, seeded from the stored settings on first composition
        var labelRemembered = recorder.remembered()
        val empty = Slots.empty
        val policy = Policy.structural
        // A slot equal to Slots.empty means first composition. The state is then created and
        // stored, and later compositions get the same object back.
        if (labelRemembered === empty) {
            // The label starts as an empty string, and the button starts enabled below. Both are
            // handed to ButtonAction, which can change them.
            labelRemembered = RuntimeKit.mutable("", policy)
            recorder.remember(labelRemembered)
        }
        val labelText = labelRemembered as MutableValue
        var enabledRemembered = GroupHelper.nextRemembered(recorder, false, 1997265900)
        if (enabledRemembered === empty) {
            enabledRemembered = RuntimeKit.mutable(true, policy)
            recorder.remember(enabledRemembered)
        }
        val buttonEnabled: ValueHolder = enabledRemembered as MutableValue
        var lightRemembered = GroupHelper.nextRemembered(recorder, false, 1997268061)
        if (lightRemembered === empty) {
            val current = notificationSettings()
            // Preference keys are the setting name plus the settings' keySuffix. For example, a
            // suffix of "A" gives the key "lightA". Light and vibration default to true when the
            // key is missing.
            val key = "light" + current.keySuffix
            // The preference is read only when the slot is empty. Later recompositions keep the
            // in-memory value, so a toggle the user flipped is not reset from storage.
            lightRemembered = RuntimeKit.mutable(current.preferences.getBoolean(key, true), policy)
            recorder.remember(lightRemembered)
        }
        val lightState = lightRemembered as MutableValue
        var vibrationRemembered = GroupHelper.nextRemembered(recorder, false, 1997270881)
        if (vibrationRemembered === empty) {
            val current = notificationSettings()
            val key = "vibration" + current.keySuffix
            vibrationRemembered = RuntimeKit.mutable(current.preferences.getBoolean(key, true), policy)
            recorder.remember(vibrationRemembered)
        }
        val vibrationState = vibrationRemembered as MutableValue
        var repeatRemembered = GroupHelper.nextRemembered(recorder, false, 1997273726)
        if (repeatRemembered === empty) {
            val current = notificationSettings()
            val key = "repeat" + current.keySuffix
            // Unlike light and vibration, the fallback for repeat comes from the settings object
            // rather than a fixed true.
            val repeatDefault = current.defaultRepeat
            repeatRemembered = RuntimeKit.mutable(current.preferences.getBoolean(key, repeatDefault), policy)
            recorder.remember(repeatRemembered)
        }
        val repeatState = repeatRemembered as MutableValue
        var highVolumeRemembered = GroupHelper.nextRemembered(recorder, false, 1997276610)
        if (highVolumeRemembered === empty) {
            // High volume comes from isHighVolumeEnabled() rather than a preference read shown
            // here.
            highVolumeRemembered = RuntimeKit.mutable(notificationSettings().isHighVolumeEnabled(), policy)
            recorder.remember(highVolumeRemembered)
        }
        val highVolumeState = highVolumeRemembered as MutableValue
        recorder.endGroup(false)
        val modifier = EmptyModifier.instance
        val background = androidx.compose.foundation.a_2.a(
            c_2.n(modifier, Alignments.contentAlignment),
            ThemeKit.color(recorder, 2131034164),
            DefaultShapes.rectangle
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
        val boxKey = recorder.compoundKey
        val boxLocals = recorder.currentLocals()
        // The box modifier is materialized before the node is emitted, because the update calls
        // below need it.
        val boxModifier = ModifierMaterializer.materialize(recorder, background)
        val constructor = i_2.b
        // Node emission pattern used for every layout here. Open a node, create it on first
        // insertion or reuse the existing one, then push the measure policy, locals and modifier.
        // The compound key is set only when inserting or when the slot differs from it.
        recorder.beginNode()
        if (recorder.inserting) {
            recorder.createNode(constructor)
        } else {
            recorder.useNode()
        }
        val setMeasurePolicy = i_2.e
        RuntimeKit.update(recorder, boxPolicy, setMeasurePolicy)
        val setLocals = i_2.d
        RuntimeKit.update(recorder, boxLocals, setLocals)
        val setKey = i_2.f
        if (recorder.inserting || recorder.remembered() != boxKey) {
            org.koin.androidx.fragment.dsl.a_2.j(boxKey, recorder, boxKey, setKey)
        }
        val setModifier = i_2.c
        RuntimeKit.update(recorder, boxModifier, setModifier)
        val horizontalPadding = 24f
        // Only the column gets this padded modifier; the outer box uses the background modifier.
        val paddedModifier = b_2.k(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnAlignment, recorder, 0)
        val columnKey = recorder.compoundKey
        val columnLocals = recorder.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(recorder, paddedModifier)
        recorder.beginNode()
        if (recorder.inserting) {
            recorder.createNode(constructor)
        } else {
            recorder.useNode()
        }
        RuntimeKit.update(recorder, columnPolicy, setMeasurePolicy)
        RuntimeKit.update(recorder, columnLocals, setLocals)
        if (recorder.inserting || recorder.remembered() != columnKey) {
            org.koin.androidx.fragment.dsl.a_2.j(columnKey, recorder, columnKey, setKey)
        }
        RuntimeKit.update(recorder, columnModifier, setModifier)
        // The vertical order is heading, large space, light, then vibration, repeat and high
        // volume with a medium space before each, a large space, the button and a final medium
        // space.
        val heading = Widgets.string(recorder, 2131951786)
        val fillWidth = c_2.a
        val mediumSpace = 20f
        ThemeKit.bodyText(
            heading, b_2.k(fillWidth, 0.0f, mediumSpace, 0.0f, 0.0f, 13), 0L, 0, null, null, 0L, 0, 0,
            null, recorder, 48, 1020
        )
        val largeSpace = 40f
        Spacers.spacer(recorder, c_2.b(modifier, largeSpace))
        // Each toggle gets its current value and a listener carrying this fragment, its own state
        // and a distinct index from 0 to 3.
        SettingsToggle(
            Widgets.string(recorder, 2131951892), Widgets.string(recorder, 2131951893),
            lightState.value as Boolean, SettingsToggleListener(this, lightState, 0), recorder, 32768
        )
        Spacers.spacer(recorder, c_2.b(modifier, mediumSpace))
        SettingsToggle(
            Widgets.string(recorder, 2131952314), Widgets.string(recorder, 2131952315),
            vibrationState.value as Boolean, SettingsToggleListener(this, vibrationState, 1), recorder, 32768
        )
        Spacers.spacer(recorder, c_2.b(modifier, mediumSpace))
        SettingsToggle(
            Widgets.string(recorder, 2131952214), Widgets.string(recorder, 2131952215),
            repeatState.value as Boolean, SettingsToggleListener(this, repeatState, 2), recorder, 32768
        )
        Spacers.spacer(recorder, c_2.b(modifier, mediumSpace))
        SettingsToggle(
            Widgets.string(recorder, 2131951873), Widgets.string(recorder, 2131951874),
            highVolumeState.value as Boolean, SettingsToggleListener(this, highVolumeState, 3), recorder, 32768
        )
        Spacers.spacer(recorder, c_2.b(modifier, largeSpace))
        val border = BorderFactory.create(1f, ThemeKit.color(recorder, 2131034150))
        val shape = Shapes.rounded(mediumSpace)
        val verticalPadding = 12f
        val contentPadding = Insets(mediumSpace, verticalPadding, mediumSpace, verticalPadding)
        // The enabled state is read during composition, so a change to buttonEnabled recomposes
        // this scope and updates the button.
        val enabled = buttonEnabled.value as Boolean
        Widgets.button(
            ButtonAction(this, buttonEnabled, labelText, 8), fillWidth, enabled, shape, border, null, contentPadding,
            Lambdas.remembered(-1098140767, ButtonLabel(labelText, 0), recorder), recorder, 905969712, 152
        )
        Spacers.spacer(recorder, c_2.b(modifier, mediumSpace))
        // The two endGroup(true) calls close the column node and then the box node, in reverse
        // order of opening.
        recorder.endGroup(true)
        recorder.endGroup(true)
        // When endRestart returns a scope, its block gets a callback holding this fragment and the
        // original changed flags, so that scope can be composed again later.
        val scope = recorder.endRestart()
        if (scope != null) {
            scope.block = RecomposeCallback(this, changed, 12)
        }
    }

    /**
     * A horizontal row: a weighted column with the uppercase title, a small space and the
     * description, followed by a switch showing checked. The switch calls onCheckedChange through
     * a remembered wrapper.
     */
    fun SettingsToggle(
        title: String,
        description: String,
        checked: Boolean,
        onCheckedChange: Callback,
        composer: Recorder,
        changed: Int
    ) {
        val recorder = composer as RecorderImpl
        recorder.beginRestart(-903967420)
        // flags telling which arguments changed, used to skip recomposition
        var dirty: Int
        // Each argument owns three bits of changed, in order title, description, checked,
        // listener. When the caller leaves an argument's bits at zero, the slot table decides: the
        // higher bit (4, 32, 256 or 2048) means changed, the lower bit (2, 16, 128 or 1024) means
        // same.
        if ((changed and 0xe) == 0) {
            dirty = (if (recorder.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (recorder.changed(description)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (recorder.changedBoolean(checked)) 256 else 128)
        }
        val flags = if ((changed and 0x1c00) == 0) {
            dirty or (if (recorder.changedInstance(onCheckedChange)) 2048 else 1024)
        } else {
            dirty
        }
        // The mask 0x16db covers the same and changed bits of all four arguments plus bit 0. 1170
        // is 2 + 16 + 128 + 1024, so the row is skipped only when every argument is reported the
        // same and the composer allows skipping.
        if ((flags and 0x16db) == 1170 && recorder.skipping()) {
            recorder.skipToEnd()
        } else {
            val rowAlignment = Alignments.rowAlignment
            val modifier = EmptyModifier.instance
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, recorder, 48)
            val rowKey = recorder.compoundKey
            val rowLocals = recorder.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(recorder, modifier)
            val constructor = i_2.b
            recorder.beginNode()
            if (recorder.inserting) {
                recorder.createNode(constructor)
            } else {
                recorder.useNode()
            }
            val setMeasurePolicy = i_2.e
            RuntimeKit.update(recorder, rowPolicy, setMeasurePolicy)
            val setLocals = i_2.d
            RuntimeKit.update(recorder, rowLocals, setLocals)
            val setKey = i_2.f
            if (recorder.inserting || recorder.remembered() != rowKey) {
                org.koin.androidx.fragment.dsl.a_2.j(rowKey, recorder, rowKey, setKey)
            }
            val setModifier = i_2.c
            RuntimeKit.update(recorder, rowModifier, setModifier)
            // The text column takes the weighted modifier, so it shares the row width with the
            // switch that follows.
            val weighted = RowWeight.weighted(modifier)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnAlignment, recorder, 0)
            val columnKey = recorder.compoundKey
            val columnLocals = recorder.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(recorder, weighted)
            recorder.beginNode()
            if (recorder.inserting) {
                recorder.createNode(constructor)
            } else {
                recorder.useNode()
            }
            RuntimeKit.update(recorder, columnPolicy, setMeasurePolicy)
            RuntimeKit.update(recorder, columnLocals, setLocals)
            if (recorder.inserting || recorder.remembered() != columnKey) {
                org.koin.androidx.fragment.dsl.a_2.j(columnKey, recorder, columnKey, setKey)
            }
            RuntimeKit.update(recorder, columnModifier, setModifier)
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            val upperTitle = title.uppercase(Locale.ROOT)
            val fontSize = TypeUtils.toSp(18)
            val weight = Weight.titleWeight
            val letterSpacing = TypeUtils.toSp(0)
            P0_2.b(
                upperTitle, null, ThemeKit.color(recorder, 2131034902), fontSize, null, weight,
                FontFamilies.of(TypeUtils.font(2131230722, null, 14)), letterSpacing, null,
                null, 0L, 0, false, 0, 0, null, null, recorder, 14355456, 0, 130834
            )
            Spacers.spacer(recorder, c_2.b(modifier, 3f))
            // Shifting flags right by 3 moves the description's bits into the first argument's
            // slot. For example, an unchanged description (16) becomes 2, so bodyText can skip
            // too.
            ThemeKit.bodyText(description, null, 0L, 0, null, null, 0L, 0, 0, null, recorder, (flags shr 3) and 0xe, 1022)
            recorder.endGroup(true)
            recorder.beginReplace(-2017326679)
            // The listener's bits equal 2048 only when it was reported changed.
            val listenerChanged = (flags and 0x1c00) == 2048
            var remembered = recorder.remembered()
            // The wrapper is rebuilt only when the listener changed or on first composition.
            // Otherwise the switch gets the same instance back and does not see a new argument.
            if (listenerChanged || remembered === Slots.empty) {
                remembered = FunctionWrapper(2, onCheckedChange)
                recorder.remember(remembered)
            }
            val switchListener = remembered as Callback
            recorder.endGroup(false)
            L0_2.a(
                checked, switchListener, null, false, null,
                SwitchStyles.colors(ThemeKit.color(recorder, 2131034236), 0L, recorder, 1022),
                recorder, (flags shr 6) and 0xe, 28
            )
            recorder.endGroup(true)
        }
        val scope = recorder.endRestart()
        if (scope != null) {
            // The restart block keeps the caller's original changed, not the computed flags, so a
            // rerun works out the flags again.
            scope.block = ToggleRestart(this, title, description, checked, onCheckedChange, changed)
        }
    }

    fun notificationSettings(): NotificationSettings {
        // The first call triggers the Koin lookup; SettingsContent makes this call only while
        // seeding the toggle states.
        return settings.value as NotificationSettings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The view is built in code rather than inflated, and all of its content comes from the
        // composable passed to setContent.
        val view = ComposeView(context)
        val content = SettingsScreenContent(this, 1)
        view.setContent(ComposableBlock(-188742205, content, true))
        return view
    }
}
