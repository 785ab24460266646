package T7

/** An icon text's default click: nothing. */
object c_2 {
    val a: () -> Unit = {}
}
