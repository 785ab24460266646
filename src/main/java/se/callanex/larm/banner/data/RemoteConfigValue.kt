package se.callanex.larm.banner.data

/**
 * A banner from remote config (JSON): key, HTML text and "#RRGGBB" colours.
 */
data class RemoteConfigValue(
    val key: String,
    val text: String,
    var backgroundColor: String,
    var contentColor: String,
)
