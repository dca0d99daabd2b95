/*
 * Holds the state of DataStore.transformAndWrite between suspensions; invokeSuspend saves the
 * resumed value, sets label's sign bit and calls transformAndWrite again with this frame and null
 * for both other arguments.
 */
package datastore.core;

import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for transformAndWrite; it keeps two untyped locals across suspensions.
 */
public final class MigrateContinuation extends SuspendContinuation {
   public DataStore L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final DataStore owner;

   public MigrateContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.transformAndWrite(this, null, null);
   }
}
