/*
 * One Function2 class serves two composables: the id stored at construction picks whether invoke
 * calls KoinApplication or KoinScope. Each call passes the stored function, the content and the
 * changed flags. invoke casts its first argument to Composer and reads its second as an Integer
 * that is never used.
 */
package org.koin.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.scope.KoinScopeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class b_2 implements Function2<Object, Object, Object> {
    public final int a;
    public final Function1 b;
    public final Function2 d;
    public final int g;

    public /* synthetic */ b_2(Function1 function, Function2 content, int changed, int classId) {
        this.a = classId;
        this.b = function;
        this.d = content;
        this.g = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The class id picks which composable this merged lambda forwards to
        switch (this.a) {
            case 0:
                int intValue = (Integer) obj2;
                // The stored flags are ORed with 1 before updateChangedFlags, so a stored 4 is
                // passed in as 5.
                KoinApplicationKt.KoinApplication(this.b, this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.g | 1)); return Unit.INSTANCE;
            // Any id other than 0 goes to KoinScope.
            default:
                int intValue2 = (Integer) obj2;
                KoinScopeKt.KoinScope(this.b, this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.g | 1)); return Unit.INSTANCE;
        }
    }
}
