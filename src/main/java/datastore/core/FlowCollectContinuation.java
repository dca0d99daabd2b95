package datastore.core;

import java.io.Serializable;
import java.util.Iterator;
import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for FlowOps.runMigrations; it keeps an iterator and one serializable local across
 * suspensions.
 */
public final class FlowCollectContinuation extends SuspendContinuation {
   public Serializable L$0;
   public Iterator L$1;
   public Object result;
   public int label;
   public final FlowOps owner;

   public FlowCollectContinuation(FlowOps owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of runMigrations.
      this.label |= Integer.MIN_VALUE;
      return FlowOps.runMigrations(this.owner, null, null, this);
   }
}
