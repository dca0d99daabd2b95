/*
 * Carries DataStore.handleUpdate's locals, among them the store in L$1 and a Channel in L$2,
 * across suspension points; invokeSuspend saves the resumed value, sets label's sign bit and
 * re-enters the static handleUpdate with the store, a null second argument and this frame.
 */
package datastore.core;

import i9.Channel;
import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for DataStore.handleUpdate; the L$ fields keep its locals between suspensions.
 */
public final class UpdateDataContinuation extends SuspendContinuation {
   public Object L$0;
   public DataStore L$1;
   public Channel L$2;
   public Object result;
   public int label;
   public final DataStore store;

   public UpdateDataContinuation(DataStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataStore.handleUpdate(this.store, null, this);
   }
}
