/*
 * Five ringer volume steps, each holding a fractional level; getNext moves one step louder and
 * stops at the top.
 */
package se.callanex.larm.criticalAlert.domain;

import kotlin.NoWhenBranchMatchedException;

public enum RingerVolume {
    /**
     * Levels rise by 0.1 per step, from 0.4 up to 0.8.
     */
    VERY_LOW(0.4D),
    LOW(0.5D),
    MEDIUM(0.6D),
    HIGH(0.7D),
    VERY_HIGH(0.8D);

    private final double level;

    RingerVolume(double level) {
        this.level = level;
    }

    public final double getLevel() {
        return this.level;
    }

    /**
     * Saturates at the top, so HIGH gives VERY_HIGH and VERY_HIGH gives itself.
     */
    public final RingerVolume getNext() {
        switch (this) {
            case VERY_LOW:
                return LOW;
            case LOW:
                return MEDIUM;
            case MEDIUM:
                return HIGH;
            case HIGH:
            case VERY_HIGH:
                return VERY_HIGH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
