/*
 * Four-constant enum of notification types, kept through code shrinking by @Keep.
 */
package se.callanex.larm.core.utils;

import androidx.annotation.Keep;

@Keep
public enum NotificationType {
    New,
    Update,
    Information,
    Recall,
}
