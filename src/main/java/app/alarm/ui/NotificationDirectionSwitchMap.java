/*
 * Lookup table from NotificationDirection ordinals to switch case numbers 1 to 4, built once at
 * class load; constants not listed stay 0.
 */
package app.alarm.ui;

import se.callanex.larm.core.utils.NotificationDirection;

public abstract class NotificationDirectionSwitchMap {
   public static final int[] $SwitchMap$se$callanex$larm$core$utils$NotificationDirection;

   static {
      int[] ordinals = new int[NotificationDirection.values().length];
      try {
         // If a constant is missing from the enum at run time, NoSuchFieldError is swallowed and
         // its slot keeps 0.
         ordinals[NotificationDirection.Assignment.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationDirection.Archive.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationDirection.Profile.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationDirection.Developer.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$se$callanex$larm$core$utils$NotificationDirection = ordinals;
   }
}
