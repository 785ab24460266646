/*
 * Holds two public flags and a delegate reference, with no behavior.
 */
package app.locale;

import callback.StateDelegate;

public final class LocaleState {
    public boolean isReady;
    public StateDelegate delegate;
    public boolean isAttached;
}
