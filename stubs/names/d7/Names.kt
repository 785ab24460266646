// Hands on to maps-compose's click-listener node factory (maps-compose 6.6.0): the node of the
// listener [value] set on the applier's map through [setter] ([kind] 2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package d7

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode

class a_2(private val applier: Any, private val setter: Any, private val value: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = MapClickListenerNode((applier as MapApplier).map, setter as GoogleMap.(Any?) -> Unit, value)
}
