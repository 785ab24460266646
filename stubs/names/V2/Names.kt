// Hands on to com.google.android.datatransport (transport-api 3.2.0) under the R8 names the decompiled
// code uses.
package V2

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

typealias e_2 = com.google.android.datatransport.TransportFactory

fun b_2(productId: Int): ProductData = ProductData.withProductId(productId)
fun c_2(name: String): Encoding = Encoding.of(name)
/** An event of [payload] at the default priority. */
fun <T> a_2(payload: T, priority: Priority, productData: ProductData): Event<T> = Event.ofData(payload, productData)
