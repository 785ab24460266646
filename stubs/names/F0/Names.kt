// Hands on to androidx.core.provider.FontRequest (AndroidX core), and to
// androidx.navigation.NavDeepLinkBuilder (Navigation 2.9) with the androidx.core.app.TaskStackBuilder
// it creates: the decompiled code inlines their methods, so it reads and writes their private
// members, which are reached here by name.
package F0

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraph

typealias o_2 = androidx.core.provider.FontRequest

private fun Any.member(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** NavDeepLinkBuilder's graph, globalArgs, intent and destinations; C() is verifyAllDestinations, l() createTaskStackBuilder. */
var NavDeepLinkBuilder.o: NavGraph? get() = member("graph").get(this) as NavGraph?; set(value) = member("graph").set(this, value)
var NavDeepLinkBuilder.p: Bundle? get() = member("globalArgs").get(this) as Bundle?; set(value) = member("globalArgs").set(this, value)
val NavDeepLinkBuilder.d: Intent get() = member("intent").get(this) as Intent
val NavDeepLinkBuilder.b: ArrayList<V1.A_2> get() = (member("destinations").get(this) as List<*>).mapTo(ArrayList()) { V1.A_2(it!!.member("destinationId").get(it) as Int, it.member("arguments").get(it) as Bundle?) }
fun NavDeepLinkBuilder.C() { javaClass.getDeclaredMethod("verifyAllDestinations").apply { isAccessible = true }.invoke(this) }
fun NavDeepLinkBuilder.l(): TaskStackBuilder = createTaskStackBuilder()

/** TaskStackBuilder's intents and source context. */
@Suppress("UNCHECKED_CAST")
val TaskStackBuilder.a: ArrayList<Intent> get() = member("mIntents").get(this) as ArrayList<Intent>
val TaskStackBuilder.b: Context get() = member("mSourceContext").get(this) as Context
