/*
 * Suspension frame for DataStore.readFileStream, keeping the store and a FileInputStream in L$0
 * and L$1 so both survive a suspension; invokeSuspend saves the result and re-enters
 * readFileStream.
 */
package datastore.core;

import java.io.FileInputStream;
import r8.Continuation;
import t8.SuspendContinuation;

public final class ReadFileStreamContinuation extends SuspendContinuation {
   public DataStore L$0;
   public FileInputStream L$1;
   public Object result;
   public int label;
   public final DataStore owner;

   public ReadFileStreamContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.readFileStream(this);
   }
}
