/*
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * readDataOrHandleCorruption with only this frame, so any other state comes from the L$ fields and
 * the owner store.
 */
package datastore.core;

import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for readDataOrHandleCorruption; two untyped locals are kept across suspensions.
 */
public final class WriteStateContinuation extends SuspendContinuation {
   public Object L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final DataStore owner;

   public WriteStateContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.readDataOrHandleCorruption(this);
   }
}
