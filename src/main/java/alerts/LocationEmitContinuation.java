/*
 * Continuation that, when resumed, stores the value in result and calls emit on the held collector
 * again, passing itself so emit can continue from where it paused.
 */
package alerts;

import flows.Collector;

import continuation.Continuation;

import suspending.ContinuationBase;

/** Continuation for Collector.emit; holds the resumed result and the label flags. */
public final class LocationEmitContinuation extends ContinuationBase {

    public final Collector collector;
    public Object result;
    public int label;

    public LocationEmitContinuation(Collector collector, Continuation wrapped) {
        super(wrapped);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label as a resume marker and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
