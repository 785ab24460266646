/*
 * A mutable success flag for a recall acknowledgement, false until set.
 */
package assignment.reject

internal class AcknowledgeRecallResult {
    var isSuccessful = false
}
