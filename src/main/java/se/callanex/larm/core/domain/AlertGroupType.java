/*
 * Five-constant enum of alert group kinds, with no @Keep annotation.
 */
package se.callanex.larm.core.domain;

public enum AlertGroupType {
    OneWayInfo,
    Draft,
    Positioned,
    OnCall,
    Radial
}
