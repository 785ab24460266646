/*
 * Keeps a type code, four untyped arguments and a changed mask. When invoked with a Composer, it
 * calls the composable that the code selects and casts each stored argument back to that
 * composable's parameter type. Codes 0 to 9 each pick their own call, and 10 or any other value
 * falls through to scopeContent. The two typed constructors fix the code at 8 and 10, and the last
 * constructor takes the code as its final argument. The file-level suppressions let the code
 * reference library members that are not publicly visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.more

import androidx.compose.material3.S0
import androidx.compose.material3.f1_2
import androidx.compose.material3.z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.M_2
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KProperty0
import se.callanex.larm.core.data.models.Assignment

// Re-invokes a composable with its captured arguments
class ComposeInvoker(
    private val type: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val p4: Function<*>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores code 8, so invoke later routes these four values to LayoutComposables.mapMarker in
     * the same order.
     */
    constructor(
        modifier: Modifier,
        mapState: MapViewState,
        position: LatLng,
        onMarkerClick: MarkerAction,
        changed: Int
    ) : this(8, modifier, mapState, position, onMarkerClick, changed)

    /**
     * Stores code 10, which has no branch of its own and so reaches the else branch that calls
     * ScopeComposables.scopeContent.
     */
    constructor(
        scopeState: ScopeState,
        onClick: () -> Unit,
        modifier: Modifier,
        content: DialogContent,
        changed: Int
    ) : this(10, scopeState, onClick, modifier, content, changed)

    /** The argument order in which UiHelpers' composables register this as their restart block. */
    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Function<*>, changed: Int, type: Int) : this(type, p1, p2, p3, p4, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // The changed mask captured at construction is used, not the one the composer passes in.
        // Its lowest bit is set and the result goes through updateChangedFlags before being handed
        // to the selected composable.
        val flags = updateChangedFlags(changed or 1)
        // The casts in each branch assume the arguments were stored in the order that branch
        // expects. A code paired with the wrong argument types fails with a ClassCastException
        // here rather than at construction.
        when (type) {
            0 -> LayoutComposables.lazyLayout(
                p1 as KProperty0<*>, p2 as Modifier, p3 as PrefetchState, p4 as Function2<*, *, *>, composer, flags
            )

            1 -> FragmentComposables.fragmentList(
                p1 as M_2, p2 as String, p3 as List<*>, p4 as ItemAction, composer, flags
            )

            2 -> TextComposables.labeledText(
                p1 as String, p2 as Modifier, p3 as TextAppearance, p4 as TextAction, composer, flags
            )

            3 -> S0.c(p1 as () -> Unit, p2 as z0, p3 as ShapeSpec, p4 as X.a_2, composer, flags)

            4 -> AlertComposables.alertHeader(
                p1 as String?, p2 as SectionData, p3 as SectionData, p4 as ListContent, composer, flags
            )

            5 -> AlertComposables.alertLists(
                p1 as AlertCallback, p2 as List<*>, p3 as List<*>, p4 as B6.i0_2, composer, flags
            )

            6 -> AlertComposables.alertSections(
                p1 as AlertUiState, p2 as AlertCallback, p3 as AlertCallback, p4 as AlertCallback, composer, flags
            )

            7 -> AlertComposables.alertGroupRow(
                p1 as AlertGroup, p2 as ItemColors, p3 as ItemColors, p4 as AlertAction, composer, flags
            )

            8 -> LayoutComposables.mapMarker(
                p1 as Modifier, p2 as MapViewState, p3 as LatLng, p4 as MarkerAction, composer, flags
            )

            9 -> AssignmentComposables.assignmentCard(
                p1 as Assignment, p2 as AssignmentActions, p3 as AssignmentUiState, p4 as f1_2, composer, flags
            )

            else -> ScopeComposables.scopeContent(
                p1 as ScopeState, p2 as () -> Unit, p3 as Modifier, p4 as DialogContent, composer, flags
            )
        }
    }
}
