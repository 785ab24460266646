package x7

import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity

/**
 * The value of a composable that ComposeLambdaWrapper (19) restarts as `u.l_2.b(value, host, action)`.
 * No file of the app defines that composable or this type, and no screen builds that kind, so both
 * stand here with only what the restart names: the composable shows nothing.
 */
class f_2

/** The composable ComposeLambdaWrapper (19) restarts; see [f_2]. */
fun u.l_2.b(value: f_2, host: FragmentActivity, action: e8.c_2, composer: Composer, changed: Int) {}
