package org.koin.compose;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import org.koin.compose.scope.KoinScopeKt;

import runtime.ComposeContext;

public final /* synthetic */ class b_2 implements TwoArgFunction {
    public final int a;
    public final OneArgFunction b;
    public final TwoArgFunction d;
    public final int g;

    /**
     * classId selects the target in invoke: 0 goes to KoinApplicationKt.a and anything else to
     * KoinScopeKt.b. The other three values pass through unchanged.
     */
    public /* synthetic */ b_2(OneArgFunction function, TwoArgFunction content, int changed, int classId) {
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
                // obj2 must be an Integer, and null fails on unboxing.
                int intValue = (Integer) obj2;
                return KoinApplicationKt.a(this.b, this.d, this.g, (ComposeContext) obj, intValue);
            default:
                int intValue2 = (Integer) obj2;
                return KoinScopeKt.b(this.b, this.d, this.g, (ComposeContext) obj, intValue2);
        }
    }
}
