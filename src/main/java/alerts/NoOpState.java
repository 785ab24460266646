/*
 * Shared single instance of a ProfileBaseState subclass with no members of its own.
 */
package alerts;

public final class NoOpState extends ProfileBaseState {

    public static final NoOpState instance = new NoOpState();
}
