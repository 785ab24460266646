package rng

/** A source of random numbers that hands out a java.util.Random. */
abstract class RandomSource {
    abstract val random: java.util.Random
}
