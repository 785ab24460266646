/*
 * Creates a single shared GroupCollector at class load, reachable as Companion.
 */
package app.alarm.ui;

public abstract class SettingsCompanionHolder {
   public static final GroupCollector Companion = new GroupCollector();
}
