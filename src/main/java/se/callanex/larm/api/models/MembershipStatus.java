/*
 * Three-constant membership state enum, kept through code shrinking by @Keep.
 */
package se.callanex.larm.api.models;

import androidx.annotation.Keep;

@Keep
public enum MembershipStatus {
    Invited,
    Accepted,
    Rejected,
}
