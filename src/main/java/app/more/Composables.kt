/*
 * Gathers entry points that take an explicit Composer and changed flag. AlertComposables and
 * AssignmentComposables forward their arguments unchanged to UiHelpers and DenyAssignmentScreen.
 * LayoutComposables, FragmentComposables and TextComposables build their content inside
 * composeWith. The aliases give readable names to the argument types. The unchecked-cast
 * suppression covers the casts of untyped lists and functions to the types the wrapped composables
 * require.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.more

import P.composeWith
import alerts.X_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.FragmentActivity
import app.ui.UiHelpers
import app.ui.assignment.DenyAssignmentContent
import app.ui.assignment.DenyAssignmentDismissAction
import app.ui.assignment.DenyAssignmentScreen
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberMarkerState
import kotlin.reflect.KProperty0
import se.callanex.larm.api.models.AvailableAgentsResponse
import se.callanex.larm.core.data.models.Assignment

// The composables that ComposeInvoker restarts, under the names it gives them, and their argument types.

typealias AlertCallback = l8.e_2
typealias AlertUiState = X_2
typealias AlertGroup = J7.a_2
typealias ItemColors = D.k_2
typealias AlertAction = alerts.p_2
typealias SectionData = e8.c_2
typealias ListContent = B.m_2
internal typealias AssignmentActions = DenyAssignmentDismissAction
internal typealias AssignmentUiState = DenyAssignmentContent
typealias TextAppearance = TextStyle
typealias TextAction = () -> Unit
typealias MapViewState = CameraPositionState
typealias MarkerAction = (Marker) -> Unit

/** What a list's item does when it is tapped, with the fragment that shows the list. */
fun interface ItemAction : (FragmentActivity, Any?) -> Unit

/**
 * Each function here passes composer and changed straight through, so the callee decides for
 * itself whether to skip.
 */
object AlertComposables {
    fun alertHeader(method: String?, bankIdAction: SectionData, bankIdAltAction: SectionData, onSelect: ListContent, composer: Composer, changed: Int) =
        UiHelpers.LoginMethodContent(method, bankIdAction, bankIdAltAction, onSelect, composer, changed)

    /**
     * The lists arrive untyped and the casts are unchecked. An element of another type therefore
     * fails only when the callee reads it as J7.a_2 or AvailableAgentsResponse.
     */
    fun alertLists(onHeaderClick: AlertCallback, alertGroups: List<*>, availableAgents: List<*>, onSwitchClicked: B6.i0_2, composer: Composer, changed: Int) =
        UiHelpers.AlertGroupsContent(onHeaderClick, alertGroups as List<J7.a_2>, availableAgents as List<AvailableAgentsResponse>, onSwitchClicked, composer, changed)

    /**
     * This is the same UiHelpers.ProfileScreen that the profile screen composable calls with
     * currentComposer and its callbacks wrapped in GroupAction.
     */
    fun alertSections(viewModel: AlertUiState, onNameClick: AlertCallback, onHeaderClick: AlertCallback, onLocationClick: AlertCallback, composer: Composer, changed: Int) =
        UiHelpers.ProfileScreen(viewModel, onNameClick, onHeaderClick, onLocationClick, composer, changed)

    fun alertGroupRow(group: AlertGroup, onOpenSettings: ItemColors, onRequestPosition: ItemColors, onDismiss: AlertAction, composer: Composer, changed: Int) =
        UiHelpers.NeedPositionDialog(group, onOpenSettings, onRequestPosition, onDismiss, composer, changed)
}

/**
 * Kept internal because it takes the internal aliases and calls the internal DenyAssignmentScreen.
 */
internal object AssignmentComposables {
    /**
     * show then runs the deny screen on this composer with a changed value of 0 of its own, so the
     * changed value passed here goes no further.
     */
    fun assignmentCard(assignment: Assignment, actions: AssignmentActions, callbacks: AssignmentUiState, state: androidx.compose.material3.f1_2, composer: Composer, changed: Int) =
        DenyAssignmentScreen.show(assignment, actions, callbacks, state, composer, changed)
}

object LayoutComposables {
    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    fun lazyLayout(itemProvider: KProperty0<*>, modifier: Modifier, prefetchState: PrefetchState, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            // A KProperty0 is also a no-argument function returning its value, so the first cast
            // lets LazyLayout read the provider by calling it. The measure policy's cast works
            // because, at runtime, a lambda with a receiver is a two-argument function.
            LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult)
        }

    /** A map in [mapState]'s camera with a marker at [position]; tapping the marker calls [onMarkerClick]. */
    fun mapMarker(modifier: Modifier, mapState: MapViewState, position: LatLng, onMarkerClick: MarkerAction, composer: Composer, changed: Int) =
        composeWith(composer) {
            // The camera is bound to mapState, so panning or zooming the map writes back into that
            // shared state.
            GoogleMap(modifier, cameraPositionState = mapState) {
                // rememberMarkerState uses position only when first composed, so a later position
                // does not move the marker. Returning true consumes the tap, which stops the map's
                // default camera move and info window.
                com.google.maps.android.compose.Marker(rememberMarkerState(position = position), onClick = { onMarkerClick(it); true })
            }
        }
}

object FragmentComposables {
    /** A list under its [title]: each item's text; tapping one calls [onItemClick] with [host] and the item. */
    fun fragmentList(host: FragmentActivity, title: String, items: List<*>, onItemClick: ItemAction, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column {
                Text(title)
                // Each row shows its item's toString. Rows have no keys, so they are matched by
                // position when the list changes. A tap passes host and the item itself to
                // onItemClick.
                items.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick(host, item) }) }
            }
        }
}

object TextComposables {
    /** A [label] in [appearance] that calls [onClick] when tapped. */
    fun labeledText(label: String, modifier: Modifier, appearance: TextAppearance, onClick: TextAction, composer: Composer, changed: Int) =
        composeWith(composer) { Text(label, modifier.clickable(onClick = onClick), style = appearance) }
}
