/*
 * Two-constant enum of options offered when denying an assignment.
 */
package se.callanex.larm.core.data.models;

public enum DenyAssignmentOptions {
    NotAvailable,
    WronglyAddressed,
}
