package choice

/** A choice between two values: [second] when [selected], otherwise [first]. */
class ValueChoice(val selected: Boolean, val first: Any?, val second: Any?)
