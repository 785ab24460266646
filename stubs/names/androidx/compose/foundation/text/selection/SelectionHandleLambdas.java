// Hands on to the lambdas of androidx.compose.foundation's SelectionHandle (Compose 1.7.6), which are
// package-private classes that Kotlin cannot name.
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionHandleLambdas {
    private SelectionHandleLambdas() {}

    /** The popup content: the handle icon, within a minimum touch target when one is set. */
    public static Function2<Composer, Integer, Unit> content(
            ViewConfiguration viewConfiguration, long minTouchTargetSize, boolean isLeft, Modifier modifier,
            OffsetProvider offsetProvider) {
        return new AndroidSelectionHandles_androidKt$SelectionHandle$1(
                viewConfiguration, minTouchTargetSize, isLeft, modifier, offsetProvider);
    }

    /** The handle's semantics: which handle, its position and anchor. */
    public static Function1<?, Unit> semantics(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        return new AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1(
                offsetProvider, isStartHandle, isLeft);
    }

    /** The composed modifier that draws the handle image. */
    public static Function3<Modifier, Composer, Integer, Modifier> drawHandle(Function0<Boolean> iconVisible, boolean isLeft) {
        return new AndroidSelectionHandles_androidKt$drawSelectionHandle$1(iconVisible, isLeft);
    }
}
