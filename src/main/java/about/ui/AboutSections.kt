/*
 * Builds three about-screen sections as Compose bodies inside one two-argument lambda class, with
 * shared instances held in the companion. Each branch first checks the changed flags for skipping.
 * It then opens a column node and sets the node's measure policy, locals, key hash and modifier.
 * Finally it emits the children and closes the node with end(true). Kind 0 shows a header and one
 * link row. Kind 1 shows a header, a nested spaced column of two link rows, and a tinted formatted
 * text. Any other kind shows a single upper-cased title. Node starts and ends must stay in
 * matching pairs, or children land in the wrong parent.
 */
package about.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material.P0_2
import androidx.compose.ui.node.i_2

import columnlayout.Arrangements
import columnlayout.Columns
import columnlayout.SpacedArrangement
import columnlayout.Spacers

import core.UnitValue

import java.util.Locale

import kotlin.jvm.internal.Lambda as m_2

import lambdas.TwoArgFunction

import links.LinkText

import org.koin.androidx.fragment.dsl.a_2

import resources.StringResources

import rows.InfoRows

import runtime.ComposerHandle
import runtime.ComposerState
import runtime.Updaters
import runtime.*

import strings.Strings

import styles.TextStyles

import textviews.TextViews

import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers

import units.Units

import widgets.Headers

// Sections of the about screen; [kind] selects which one runs.
class AboutSections(arity: Int, val kind: Int) : m_2<Any?>(arity), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * The three shared instances all use arity 2, with kinds 0, 1 and 2. Callers can reuse one
     * object per section instead of creating a new lambda on each composition.
     */
    companion object {
        @JvmField
        val LINKS_SECTION = AboutSections(2, 0)

        @JvmField
        val VERSION_SECTION = AboutSections(2, 1)

        @JvmField
        val TITLE_SECTION = AboutSections(2, 2)
    }

    /**
     * As in every branch below, the changed flags are masked with 0xb. Flags 2 and 6 both mask to
     * 2, so they allow skipToGroupEnd when the composer is skipping. Flags 1 or 3 mask to
     * themselves and force the body to run.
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
                    // The column node is created only while inserting and is reused on
                    // recomposition. Its properties are then written through Updaters.set. The key
                    // hash goes through a_2.j only on insertion or when the remembered slot
                    // differs from it.
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    Updaters.set(composer, measurePolicy, i_2.e)
                    Updaters.set(composer, locals, i_2.d)
                    val setKeyHash = i_2.f
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        a_2.j(keyHash, composerState, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, i_2.c)
                    Headers.sectionHeader(2131952166, 6, composer, null)
                    Spacers.spacer(composer, c_2.b(modifier, 2))
                    // The LinkText's first argument is a resource text with one space appended by
                    // Strings.concat. Its second argument comes from a separate resource. The row
                    // passes null as its title, unlike the rows in kind 1.
                    InfoRows.infoRow(
                        null, null, false,
                        LinkText(Strings.concat(StringResources.stringResource(composer, 2131952168), " "), StringResources.stringResource(composer, 2131952167)), null, null,
                        null, null, composer, 0, 247
                    )
                    // end(true) closes the column opened above. Without it, whatever the caller
                    // emits next would be nested inside this section.
                    composerState.end(true)
                }
            }
            1 -> {
                val composer = composerArg as ComposerHandle
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.instance
                    val padded = b_2.g(modifier, 20)
                    val top = Arrangements.top
                    val start = Alignments.start
                    val measurePolicy = Columns.measurePolicy(top, start, composer, 0)
                    val composerState = composer as ComposerState
                    val keyHash = composerState.compoundKeyHash
                    val locals = composerState.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = i_2.b
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    // The setter references are held in locals so the nested column below can
                    // apply the same measure policy, locals, key hash and modifier setters. The
                    // nested column also reuses the same factory.
                    val setMeasurePolicy = i_2.e
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = i_2.d
                    Updaters.set(composer, locals, setLocals)
                    val setKeyHash = i_2.f
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        a_2.j(keyHash, composerState, keyHash, setKeyHash)
                    }
                    val setModifier = i_2.c
                    Updaters.set(composer, materialized, setModifier)
                    Headers.sectionHeader(2131951774, 6, composer, null)
                    Spacers.spacer(composer, c_2.b(modifier, 2))
                    // Inner column with 8 spacing between the two rows
                    val innerPolicy = Columns.measurePolicy(SpacedArrangement(8), start, composer, 6)
                    // The inner column takes its own key hash and locals. It materializes the
                    // plain base modifier rather than the b_2.g result used by the outer column.
                    // It then opens a second reusable node inside the outer one.
                    val innerKeyHash = composerState.compoundKeyHash
                    val innerLocals = composerState.currentLocals()
                    val innerMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    Updaters.set(composer, innerPolicy, setMeasurePolicy)
                    Updaters.set(composer, innerLocals, setLocals)
                    if (composerState.inserting || composerState.rememberedValue() != innerKeyHash) {
                        a_2.j(innerKeyHash, composerState, innerKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, innerMaterialized, setModifier)
                    // Only this first row gets a title string. The second row passes null in that
                    // position, and the two rows differ in their last argument, 245 against 247.
                    InfoRows.infoRow(
                        null, StringResources.stringResource(composer, 2131951775), false,
                        LinkText(StringResources.stringResource(composer, 2131951777), StringResources.stringResource(composer, 2131951776)), null, null, null, null, composer,
                        0, 245
                    )
                    InfoRows.infoRow(
                        null, null, false, LinkText(StringResources.stringResource(composer, 2131951772), StringResources.stringResource(composer, 2131951771)), null,
                        null, null, null, composer, 0, 247
                    )
                    // This end(true) closes only the inner column. The following spacer and text
                    // belong to the outer column, which the final end(true) closes. Moving either
                    // call would change which column owns those children.
                    composerState.end(true)
                    Spacers.spacer(composer, c_2.b(modifier, 10))
                    // The formatted resource receives a single argument, a fixed version string.
                    // The text style is derived from a color resource through
                    // TextStyles.withColor.
                    TextViews.textView(
                        StringResources.formatStringResource(2131952313, arrayOf<Any?>("2.31.0"), composer), null, 0L, 0, null,
                        TextStyles.withColor(TextViews.colorResource(composer, 2131034235), 0, null, 0L, composer, 14), 0L, 0, 0, null, composer, 0, 990
                    )
                    composerState.end(true)
                }
            }
            else -> {
                val composer = composerArg as ComposerHandle
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val padded = b_2.g(BaseModifier.instance, 20)
                    val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerState = composer as ComposerState
                    val keyHash = composerState.compoundKeyHash
                    val locals = composerState.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = i_2.b
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    Updaters.set(composer, measurePolicy, i_2.e)
                    Updaters.set(composer, locals, i_2.d)
                    val setKeyHash = i_2.f
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        a_2.j(keyHash, composerState, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, i_2.c)
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                    // title renders identically on every device, with ä becoming Ä.
                    val title = "Demol\u00e4ge".uppercase(Locale.ROOT)
                    P0_2.b(
                        title, null, 0L, Units.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Headers.headerStyle(composer), composer, 3072, 0, 65526
                    )
                    composerState.end(true)
                }
            }
        }
        return UnitValue.instance
    }
}
