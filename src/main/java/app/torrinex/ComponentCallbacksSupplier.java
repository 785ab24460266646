/*
 * Supplier of a Koin scope tied to a ComponentCallbacks object, where the id chosen at
 * construction picks the mode. Id 0 creates a new scope on every invoke.
 */
package app.torrinex;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ComponentCallbacksExtKt;

public final class ComponentCallbacksSupplier implements Function0<Object> {
   public final int id;
   public final ComponentCallbacks contextCallbacks;

   public ComponentCallbacksSupplier(ComponentCallbacks callbacks, int id) {
      this.id = id;
      this.contextCallbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return ComponentCallbacksExtKt.createScope(this.contextCallbacks, null);
      default:
         // Other ids reuse an existing scope, looking it up twice, and create one only when none
         // is found.
         return ComponentCallbacksExtKt.getScopeOrNull(this.contextCallbacks) != null ? ComponentCallbacksExtKt.getScopeOrNull(this.contextCallbacks) : ComponentCallbacksExtKt.createScope(this.contextCallbacks, null);
      }
   }
}
