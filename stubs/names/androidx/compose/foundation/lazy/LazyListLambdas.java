// Hands on to the measure-policy lambda of androidx.compose.foundation's LazyList (Compose 1.7.6),
// a package-private class that Kotlin cannot name.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListLambdas {
    private LazyListLambdas() {}

    /** The measure policy of a vertical LazyList. */
    public static Function2<LazyLayoutMeasureScope, Constraints, LazyListMeasureResult> measurePolicy(
            LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Function0<? extends LazyListItemProvider> itemProvider, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, boolean stickyHeadersEnabled, int beyondBoundsItemCount,
            CoroutineScope coroutineScope, GraphicsContext graphicsContext, Alignment.Horizontal horizontalAlignment,
            Alignment.Vertical verticalAlignment) {
        // The true here is the orientation flag, which the library's rememberLazyListMeasurePolicy
        // takes from its caller; fixed like this, the stub never builds a horizontal list's
        // policy.
        return new LazyListKt$rememberLazyListMeasurePolicy$1$1(state, true, contentPadding, reverseLayout, itemProvider,
                verticalArrangement, horizontalArrangement, stickyHeadersEnabled, beyondBoundsItemCount, coroutineScope,
                graphicsContext, horizontalAlignment, verticalAlignment);
    }
}
