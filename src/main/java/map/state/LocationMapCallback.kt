package map.state

/** Receives the position picker's camera zoom while the camera rests. */
fun interface LocationMapCallback {
    operator fun invoke(zoom: Float)
}
