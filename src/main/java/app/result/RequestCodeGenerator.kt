/*
 * Function object that yields random request codes; instance is a shared zero-argument generator.
 */
package app.result

import kotlin.jvm.internal.Lambda
import kotlin.random.Random

class RequestCodeGenerator(arity: Int) : Lambda<Int>(arity), Function0<Int> {

    /**
     * nextInt(2147418112) gives 0..2147418111, so results span 65536..Int.MAX_VALUE without
     * overflow.
     */
    override fun invoke(): Int {
        // Generated request codes are at least 2^16
        return Random.nextInt(2147418112) + 65536
    }

    companion object {
        @JvmField
        val instance = RequestCodeGenerator(0)
    }
}
