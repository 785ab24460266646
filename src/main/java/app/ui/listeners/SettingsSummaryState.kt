/*
 * Immutable snapshot of the settings summary screen that SettingsSummaryViewModel builds and
 * publishes through LiveData. Each Int is an Android resource id for a drawable, string or color
 * rather than a display value, and summaryText holds string ids in display order.
 */
package app.ui.listeners

data class SettingsSummaryState(
    val dndIcon: Int,
    val dndText: Int,
    val locationPermissionIcon: Int,
    val locationPermissionText: Int,
    val locationServiceIcon: Int,
    val locationServiceText: Int,
    val notificationIcon: Int,
    val notificationText: Int,
    val summaryColor: Int,
    val summaryIcon: Int,
    val summaryText: List<Int>
)
{
    /**
     * The output begins with "State(" rather than the class name, so log lines read State(...).
     */
    override fun toString(): String =
        "State(dndIcon=" + dndIcon + ", dndText=" + dndText + ", locationPermissionIcon=" + locationPermissionIcon +
            ", locationPermissionText=" + locationPermissionText + ", locationServiceIcon=" + locationServiceIcon +
            ", locationServiceText=" + locationServiceText + ", notificationIcon=" + notificationIcon +
            ", notificationText=" + notificationText + ", summaryColor=" + summaryColor +
            ", summaryIcon=" + summaryIcon + ", summaryText=" + summaryText + ")"
}
