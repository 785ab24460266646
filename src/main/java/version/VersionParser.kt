package version

/**
 * A dotted version such as "2.31.0", compared part by part as numbers; trailing zero parts do not
 * count, so "2.31" equals "2.31.0".
 */
data class VersionParser(val parts: List<Int>) {
    fun compareVersion(other: VersionParser): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (difference != 0) return difference
        }
        return 0
    }

    companion object {
        fun parse(version: String) =
            VersionParser(version.trim().split('.').map { it.toIntOrNull() ?: 0 }.dropLastWhile { it == 0 })
    }
}
