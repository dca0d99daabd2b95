/*
 * State carrying, in cause, the throwable that ReadCallSource rethrows to collectors and that
 * StaleStatePredicate never treats as stale.
 */
package datastore.core;

import o6.Checks;

/**
 * A State that wraps an error; the constructor checks that the error is given.
 */
public final class Final extends State {
   public final Throwable cause;

   public Final(Throwable finalException) {
      super();
      Checks.checkParam("finalException", finalException);
      this.cause = finalException;
   }
}
