/*
 * Three-constant enum choosing the state an expandable component shows.
 */
package se.callanex.larm.core.ui.components.expandables;

public enum ExpandableType {
    ACCEPTED,
    WAITING,
    DENIED
}
