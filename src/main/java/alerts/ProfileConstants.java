/*
 * Holds one LoginStateCollector, created at class load and exposed as Companion.
 */
package alerts;

public abstract class ProfileConstants {
    public static final LoginStateCollector Companion = new LoginStateCollector();
}
