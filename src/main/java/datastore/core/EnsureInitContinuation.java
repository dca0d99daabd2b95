/*
 * Suspension frame for DataStore.ensureInit: L$0 keeps the store across a suspend point, and
 * invokeSuspend saves the resumed value and re-enters ensureInit with this frame.
 */
package datastore.core;

import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for ensureInit across a suspension.
 */
public final class EnsureInitContinuation extends SuspendContinuation {
   public DataStore L$0;
   public Object result;
   public int label;
   public final DataStore owner;

   public EnsureInitContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while the lower bits keep the state label, as the other frames here do.
      this.label |= Integer.MIN_VALUE;
      return this.owner.ensureInit(this);
   }
}
