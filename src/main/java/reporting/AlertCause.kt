package reporting

/**
 * Marks where a report was made; its stack trace goes with the report.
 */
class AlertCause : Throwable()
