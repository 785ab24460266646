/*
 * Maps InvitationStatus ordinals to case numbers for switch statements: Accepted gives 1, Rejected
 * gives 2, and any other status stays 0.
 */
package alerts;

import se.callanex.larm.api.models.InvitationStatus;

/** Ordinal lookup table for switches over InvitationStatus. */
public abstract class InvitationStatusMap {
    public static final int[] $SwitchMap$se$callanex$larm$api$models$InvitationStatus;

    static {
        int[] values = new int[InvitationStatus.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is caught and the slot stays
        // 0, so the table still builds.
        try {
            values[InvitationStatus.Accepted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[InvitationStatus.Rejected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$se$callanex$larm$api$models$InvitationStatus = values;
    }
}
