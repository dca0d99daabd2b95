package datastore.core;

import java.io.Serializable;
import java.util.Iterator;
import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for readAndInit; L$1 to L$5 keep an iterator and other locals across suspensions.
 */
public final class ReadLoopContinuation extends SuspendContinuation {
   public DataStore L$0;
   public Object L$1;
   public Serializable L$2;
   public Object L$3;
   public InitializerApi L$4;
   public Iterator L$5;
   public Object result;
   public int label;
   public final DataStore owner;

   public ReadLoopContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of readAndInit.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readAndInit(this);
   }
}
