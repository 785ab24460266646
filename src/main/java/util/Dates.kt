package util

import java.time.Instant
import java.util.Date

/**
 * Parses an ISO-8601 UTC time such as "2024-05-01T10:00:00Z" or "2024-05-01T10:00:00.000Z"; a
 * time without a zone is read as UTC.
 */
fun String.toDate(): Date = Date.from(Instant.parse(if (endsWith("Z") || contains('+')) this else this + "Z"))
