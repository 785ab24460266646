/*
 * Returns the calling thread's ThreadLocalRandom each time random is read.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.RandomSource

class ThreadRandomProvider : RandomSource() {

    override val random: Random
        get() = ThreadLocalRandom.current()

}
