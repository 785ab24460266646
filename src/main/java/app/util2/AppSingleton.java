/*
 * Lazily creates one shared AppSingleton using double-checked locking on the volatile instance
 * field. Each instance owns a MainHandlerExecutor.
 */
package app.util2;

import core.SharedBase;

public final class AppSingleton extends SharedBase {
    public static volatile AppSingleton instance;
    public static final androidx.profileinstaller.d_2 profileInstallerCallback = new androidx.profileinstaller.d_2(1);
    public final MainHandlerExecutor executorHelper = new MainHandlerExecutor();

    public static AppSingleton getInstance() {
        AppSingleton appSingleton = instance;
        if (appSingleton != null) {
            return appSingleton;
        }
        // The second read inside the lock stops two threads that both saw null from each building
        // their own instance.
        synchronized (AppSingleton.class) {
            AppSingleton appSingleton2 = instance;
            if (appSingleton2 != null) {
                return appSingleton2;
            }
            AppSingleton appSingleton3 = new AppSingleton();
            instance = appSingleton3;
            return appSingleton3;
        }
    }
}
