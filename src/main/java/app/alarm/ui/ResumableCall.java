package app.alarm.ui;

import coroutines.BaseContinuation;

/**
 * Keeps the result and state label of manager.execute between suspension and resumption.
 */
public final class ResumableCall extends BaseContinuation {
   public Object result;
   public int label;
   public final PermissionManager manager;

   public ResumableCall(PermissionManager manager, BaseContinuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saved before re-entry so execute can read the resumed value from this frame.
      this.result = result;
      // Marks the call as resumed so the suspend function reuses this frame
      this.label |= Integer.MIN_VALUE;
      return this.manager.execute(this);
   }
}
