/*
 * Message holding one update for the store: the transform to apply, the ack channel that
 * ContextFold's kind 0 fails with an error when the scope ends, the last State passed in, and the
 * caller's coroutine context.
 */
package datastore.core;

import i9.Channel;
import i9.ChannelImpl;
import r8.CoroutineContext;
import y8.Fn2;
import o6.Checks;

public final class UpdateMessage extends Message {
   public final CoroutineContext callerContext;
   public final Fn2 transform;
   public final Channel ack;
   public final State lastState;

   public UpdateMessage(Fn2 transform, ChannelImpl ack, State lastState, CoroutineContext callerContext) {
      super();
      // Only callerContext is checked; transform, ack and lastState are stored as given.
      Checks.checkParam("callerContext", callerContext);
      this.transform = transform;
      this.ack = ack;
      this.lastState = lastState;
      this.callerContext = callerContext;
   }
}
