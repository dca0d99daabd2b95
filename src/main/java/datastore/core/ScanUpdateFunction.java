package datastore.core;

import app.media.descriptor.Outcome;
import p8.Unit;
import r8.Continuation;
import t8.SuspendLambda;
import y8.Fn2;

public final class ScanUpdateFunction extends SuspendLambda implements Fn2 {
   public final StoreCommand parent;
   public Object value;

   public ScanUpdateFunction(StoreCommand parent, Continuation completion) {
      super(2, completion);
      this.parent = parent;
   }

   public Continuation create(Object value, Continuation completion) {
      ScanUpdateFunction function = new ScanUpdateFunction(this.parent, completion);
      function.value = value;
      return function;
   }

   public Object invoke(Object value, Object completion) {
      return ((ScanUpdateFunction)this.create((StoreCommand)value, (Continuation)completion)).invokeSuspend(Unit.UNIT);
   }

   public Object invokeSuspend(Object result) {
      // A failure result is rethrown before the comparison.
      Outcome.throwOnFailure(result);
      StoreCommand current = (StoreCommand)this.value;
      StoreCommand parent = this.parent;
      // True only when current is the very same instance as parent and parent is neither a
      // DataMessage nor a FinalException.
      return !(parent instanceof DataMessage) && !(parent instanceof FinalException) && current == parent;
   }
}
