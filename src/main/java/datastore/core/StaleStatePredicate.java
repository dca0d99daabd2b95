/*
 * Two-argument suspend function answering whether the State it is invoked with is the same
 * instance as lastState. invoke builds a fresh instance through create for every call, so value is
 * never shared between calls. The answer is computed at once without suspending.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import p8.Unit;
import r8.Continuation;
import t8.SuspendLambda;
import y8.Fn2;

public final class StaleStatePredicate extends SuspendLambda implements Fn2 {
   public final State lastState;
   public Object value;

   public StaleStatePredicate(State lastState, Continuation completion) {
      // Arity 2 matches the (value, continuation) shape invoke receives.
      super(2, completion);
      this.lastState = lastState;
   }

   public Continuation create(Object value, Continuation completion) {
      StaleStatePredicate function = new StaleStatePredicate(this.lastState, completion);
      function.value = value;
      return function;
   }

   public Object invoke(Object value, Object completion) {
      // A value that is not a State fails here with ClassCastException before any comparison.
      return ((StaleStatePredicate)this.create((State)value, (Continuation)completion)).invokeSuspend(Unit.UNIT);
   }

   public Object invokeSuspend(Object result) {
      // A failure result is rethrown before the comparison.
      Outcome.throwOnFailure(result);
      State current = (State)this.value;
      // True only when current is the very same instance as lastState and lastState is neither a
      // Data nor a Final.
      return !(lastState instanceof Data) && !(lastState instanceof Final) && current == lastState;
   }
}
