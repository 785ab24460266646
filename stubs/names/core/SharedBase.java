// Stands in for an R8-merged base class private to its libraries (androidx.arch.core's TaskExecutor, Material's
// MaterialAttributes) under the name the decompiled code uses; resolveBoolean hands on to MaterialAttributes.
package core;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public abstract class SharedBase {
    /** The boolean theme attribute attr, or defaultValue when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
