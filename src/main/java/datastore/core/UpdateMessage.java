package datastore.core;

import i9.Channel;
import i9.ChannelImpl;
import r8.CoroutineContext;
import y8.Fn2;
import o6.Checks;

public final class UpdateMessage extends Message {
   public final CoroutineContext callerContext;
   public final Fn2 scope;
   public final Channel data;
   public final State parent;

   public UpdateMessage(Fn2 scope, ChannelImpl data, State parent, CoroutineContext callerContext) {
      super();
      // Only callerContext is checked; scope, data and parent are stored as given.
      Checks.checkParam("callerContext", callerContext);
      this.scope = scope;
      this.data = data;
      this.parent = parent;
      this.callerContext = callerContext;
   }
}
