/*
 * An exception carrying the names of missing fields. The secondary constructor builds a singular
 * or plural message from the serial name and passes no cause.
 */
package app.serial

import L6.c_2

class MissingFieldException(
    val missingFields: List<String>,
    message: String,
    cause: Throwable?
) : c_2(message, cause) {
    constructor(serialName: String, missingFields: List<String>) : this(
        missingFields,
        if (missingFields.size == 1)
            "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
        else
            "Fields $missingFields are required for type with serial name '$serialName', but they were missing",
        null
    )
}
