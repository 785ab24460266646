/*
 * Builds fixed sets of integer view ids at class load. One five-id set is copied into a HashSet
 * that both a MultiRoleDelegate and an AppBarConfiguration receive. Both also get a single shared
 * ConstantFunctionWrapper, which the AppBarConfiguration uses as its fallback navigate-up
 * listener.
 */
package app.alarm.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.collections.SetsKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import se.callanex.larm.services.MultiRoleDelegate;

public abstract class ViewIdSets {
   public static final MultiRoleDelegate roleDelegate;
   public static final AppBarConfiguration servicePolicy;
   public static final Set viewIds;
   public static final Set viewIdSubset;
   public static final Set secondaryViewIds;

   static {
      Set delegateIds = SetsKt.setOf(new Integer[]{2131296736, 2131296727, 2131296726, 2131296735, 2131296646});
      // Both consumers below are given this same HashSet instance.
      Set ids = new HashSet<>();
      ids.addAll((Collection)delegateIds);
      ConstantFunctionWrapper wrapper = new ConstantFunctionWrapper();
      roleDelegate = new MultiRoleDelegate(ids, wrapper);
      servicePolicy = new AppBarConfiguration.Builder(ids).setFallbackOnNavigateUpListener(wrapper).build();
      viewIds = SetsKt.setOf(new Integer[]{2131296646, 2131296891, 2131296275, 2131296364, 2131296455, 2131296514, 2131296832, 2131296467, 2131296760, 2131296652, 2131296643, 2131296549, 2131297034, 2131296491, 2131296687, 2131296647, 2131296417, 2131296644});
      // Every id here also appears in viewIds; it is a ten-element subset of those eighteen.
      viewIdSubset = SetsKt.setOf(new Integer[]{2131296514, 2131296832, 2131296467, 2131296760, 2131296891, 2131296652, 2131296643, 2131297034, 2131296491, 2131296687});
      secondaryViewIds = SetsKt.setOf(new Integer[]{2131296736, 2131296364, 2131296727, 2131296726});
   }
}
