/*
 * Maps Lifecycle.Event ordinals to case numbers for switch statements: ON_RESUME gives 1, ON_PAUSE
 * gives 2, and any other event stays 0.
 */
package alerts;

import androidx.lifecycle.Lifecycle;

/** Ordinal lookup table for switches over Lifecycle.Event. */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] values = new int[Lifecycle.Event.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is caught and the slot stays
        // 0.
        try {
            values[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = values;
    }
}
