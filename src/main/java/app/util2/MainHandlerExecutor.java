/*
 * Owns a fixed four-thread pool whose threads come from WorkerThreadFactory, plus a volatile
 * handler field and a lock object. The static factory makes an asynchronous Handler for a Looper
 * and picks its approach by API level.
 */
package app.util2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import core.SharedBase;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends SharedBase {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    public volatile Handler handler;
    public final Object lock = new Object();

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT < 28) {
            // The async Handler constructor is hidden before API 28, so it is reached by reflection
            try {
                // The arguments are the looper, a null callback, and true for the async flag.
                return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            }
            // Fall back to a plain synchronous handler
            return new Handler(looper);
        }
        // On API 28 and above, creation is delegated to AsyncHandlers.
        return AsyncHandlers.create(looper);
    }
}
