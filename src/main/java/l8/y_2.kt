package l8

/** No position is needed. */
object y_2 : alerts.A_2 {
    val a: y_2 get() = this
}
