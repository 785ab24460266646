/*
 * Chooses the default Theme once at class load: Theme.Default on API 29 and newer, Theme.Light
 * below that.
 */
package app.alarm.ui;

import android.os.Build;

import se.callanex.larm.core.utils.Theme;

public abstract class ThemeDefaults {
   public static final Theme defaultTheme;

   static {
      Theme theme;
      if (Build.VERSION.SDK_INT >= 29) {
         theme = Theme.Default;
      } else {
         theme = Theme.Light;
      }

      defaultTheme = theme;
   }
}
