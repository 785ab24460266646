/*
 * Three-constant theme enum; ordinal follows the order the constants are declared in.
 */
package se.callanex.larm.core.utils;

public enum Theme {
    Dark,
    Light,
    Default
}
