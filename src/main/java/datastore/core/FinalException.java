package datastore.core;

import o6.Checks;

/**
 * A StoreCommand that wraps an error; the constructor checks that the error is given.
 */
public final class FinalException extends StoreCommand {
   public final Throwable cause;

   public FinalException(Throwable finalException) {
      super();
      Checks.checkParam("finalException", finalException);
      this.cause = finalException;
   }
}
