/*
 * Suspension frame for ReadCallSource.read: invokeSuspend saves the resumed value, sets label's
 * sign bit and calls read again with a null first argument and this frame.
 */
package datastore.core;

import r8.Continuation;
import t8.SuspendContinuation;

public final class ReadCallContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final ReadCallSource owner;

   public ReadCallContinuation(ReadCallSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.read(null, this);
   }
}
