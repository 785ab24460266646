/*
 * Maps each NotificationType ordinal to a case number (New 1, Update 2, Information 3, Recall 4),
 * filled in once when the class loads.
 */
package app.alarm.ui;

import se.callanex.larm.core.utils.NotificationType;

public abstract class NotificationTypeSwitchMap {
   public static final int[] $SwitchMap$se$callanex$larm$core$utils$NotificationType;

   static {
      // Sized from values() so every ordinal has a slot; unmatched ones remain 0.
      int[] ordinals = new int[NotificationType.values().length];
      try {
         ordinals[NotificationType.New.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationType.Update.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationType.Information.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[NotificationType.Recall.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$se$callanex$larm$core$utils$NotificationType = ordinals;
   }
}
