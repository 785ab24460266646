/*
 * Renders the about screen's Compose content through one two-argument lambda whose kind picks a
 * branch. Any kind other than 0 or 1 wraps AppTheme around a remembered kind-1 instance. Kind 1
 * hands the body to the fragment's screenContent. Kind 0 emits a column holding a section header,
 * a spacer and one info row. That row's label is cut from a string resource, and its click
 * callback is remembered per fragment.
 */
package about.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.node.i_2

import columnlayout.Arrangements
import columnlayout.Columns
import columnlayout.Spacers

import composables.ComposableLambdas

import core.UnitValue

import kotlin.jvm.internal.Lambda as m_2

import lambdas.NoArgFunction
import lambdas.TwoArgFunction

import links.LinkText

import org.koin.androidx.fragment.dsl.a_2

import resources.StringResources

import rows.InfoRows

import runtime.ComposerHandle
import runtime.ComposerState
import runtime.Slots
import runtime.Updaters
import runtime.*

import se.callanex.larm.about.AboutFragment

import text.StringSearch

import theme.AppTheme

import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers

import widgets.Headers

// Composable bodies of the about screen; [kind] selects which one runs.
class AboutContent(val fragment: AboutFragment, val kind: Int) : m_2<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Each branch first masks the changed flags with 0xb. With flags 2 the result is 2, so a
     * composer reporting isSkipping jumps to its group end. With flags 3 the result is 3 and the
     * body always runs.
     */
    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as ComposerHandle
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.instance
                    val padded = b_2.g(modifier, 20)
                    val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerState = composer as ComposerState
                    val keyHash = composerState.compoundKeyHash
                    val locals = composerState.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = i_2.b
                    // The column node opened here stays open until end(true) at the bottom, so the
                    // header, spacer and row emitted in between become its children. A new node is
                    // created only while inserting; otherwise the existing one is reused.
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    Updaters.set(composer, measurePolicy, i_2.e)
                    Updaters.set(composer, locals, i_2.d)
                    val setKeyHash = i_2.f
                    // a_2.j receives the key hash only on first insertion or when the remembered
                    // slot no longer equals it.
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        a_2.j(keyHash, composerState, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, i_2.c)
                    Headers.sectionHeader(2131951862, 6, composer, null)
                    Spacers.spacer(composer, c_2.b(modifier, 2))
                    var attribution = StringResources.stringResource(composer, 2131951861)
                    // Keep only the part in front of " Google"
                    val index = StringSearch.indexOf(attribution, " Google", 0, false, 6)
                    // indexOf returns -1 when the marker is absent, which leaves the resource text
                    // whole. A match at index 12 keeps characters 0 to 11.
                    if (index != -1) {
                        attribution = attribution.substring(0, index)
                    }
                    val link = LinkText(StringResources.stringResource(composer, 2131951868), "http://www.google.com")
                    // This replace group brackets the remembered callback and is closed with
                    // end(false) before the row is emitted. The callback is rebuilt only when
                    // changed reports a different fragment or the slot still holds Slots.empty, so
                    // recompositions with the same fragment pass the same instance.
                    composerState.startReplaceGroup(1687536698)
                    val fragment = this.fragment
                    val changed = composerState.changed(fragment)
                    var callback = composerState.rememberedValue()
                    if (changed || callback === Slots.empty) {
                        callback = AboutAction(fragment, 0)
                        composerState.updateRememberedValue(callback)
                    }
                    val onClick = callback as NoArgFunction<*>
                    composerState.end(false)
                    InfoRows.infoRow(null, attribution, false, link, null, null, null, onClick, composer, 0, 117)
                    composerState.end(true)
                }
            }
            1 -> {
                val composer = composerArg as ComposerHandle
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    this.fragment.screenContent(composer, 0)
                }
            }
            else -> {
                val composer = composerArg as ComposerHandle
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // rememberLambda keeps a kind-1 AboutContent for this fragment under a fixed
                    // key, so the themed body is the fragment's screenContent.
                    AppTheme.appTheme(false, ComposableLambdas.rememberLambda(1270479127, AboutContent(this.fragment, 1), composer), composer, 48)
                }
            }
        }
        // Every branch, skipped or not, returns the shared unit value.
        return UnitValue.instance
    }
}
