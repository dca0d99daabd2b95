package datastore.core;

import r8.Continuation;
import t8.SuspendContinuation;
import z8.Ref;

/**
 * Frame for InitializerApi.updateData; it keeps the transform and the new value across suspensions.
 */
public final class ActorCollectContinuation extends SuspendContinuation {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Ref L$3;
   public DataStore L$4;
   public Object result;
   public int label;
   public final InitializerApi owner;

   public ActorCollectContinuation(InitializerApi owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of updateData.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateData(null, this);
   }
}
