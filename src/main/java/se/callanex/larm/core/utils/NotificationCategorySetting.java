/*
 * Three-constant enum of per-category notification settings, with no fields.
 */
package se.callanex.larm.core.utils;

public enum NotificationCategorySetting {
    ALARM,
    ON,
    OFF
}
