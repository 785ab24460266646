/*
 * Four-constant enum of notification directions, kept through shrinking by @Keep.
 */
package se.callanex.larm.core.utils;

import androidx.annotation.Keep;

@Keep
public enum NotificationDirection {
    Assignment,
    Archive,
    Profile,
    Developer
}
