package app.network

/**
 * Tracker settings: the lowest android.util.Log priority reported, and the base URL event paths
 * are given under.
 */
class ClientConfig(val minPriority: Int) {
    var baseUrl: String? = null
}
