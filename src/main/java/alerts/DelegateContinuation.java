/*
 * Continuation that keeps the value it is resumed with in result, sets the sign bit of label as a
 * marker, and re-enters collect on the stored flow with itself as the continuation; source is not
 * assigned here.
 */
package alerts;

import flows.Flow;

import continuation.Continuation;

import suspending.ContinuationBase;

public final class DelegateContinuation extends ContinuationBase {

    public Flow source;
    public final Flow collector;
    public Object result;
    public int label;

    public DelegateContinuation(Flow flow, Continuation wrapped) {
        super(wrapped);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
