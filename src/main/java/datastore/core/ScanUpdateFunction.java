package datastore.core;

import app.media.descriptor.Outcome;
import p8.Unit;
import r8.Continuation;
import t8.SuspendLambda;
import y8.Fn2;

public final class ScanUpdateFunction extends SuspendLambda implements Fn2 {
   public final State parent;
   public Object value;

   public ScanUpdateFunction(State parent, Continuation completion) {
      super(2, completion);
      this.parent = parent;
   }

   public Continuation create(Object value, Continuation completion) {
      ScanUpdateFunction function = new ScanUpdateFunction(this.parent, completion);
      function.value = value;
      return function;
   }

   public Object invoke(Object value, Object completion) {
      return ((ScanUpdateFunction)this.create((State)value, (Continuation)completion)).invokeSuspend(Unit.UNIT);
   }

   public Object invokeSuspend(Object result) {
      // A failure result is rethrown before the comparison.
      Outcome.throwOnFailure(result);
      State current = (State)this.value;
      State parent = this.parent;
      // True only when current is the very same instance as parent and parent is neither a
      // Data nor a Final.
      return !(parent instanceof Data) && !(parent instanceof Final) && current == parent;
   }
}
