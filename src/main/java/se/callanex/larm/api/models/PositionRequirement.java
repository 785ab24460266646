/*
 * Three-constant enum of position requirements, kept through shrinking by @Keep.
 */
package se.callanex.larm.api.models;

import androidx.annotation.Keep;

@Keep
public enum PositionRequirement {
    NoPosition,
    TrackPositioning,
    HavePosition,
}
