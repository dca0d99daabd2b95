/*
 * Suspension frame for DataStore.writeFile: besides the store, it keeps the target File and two
 * FileOutputStream references in L$1 to L$3 so they survive a suspend point; invokeSuspend records
 * the resumed value, sets label's sign bit and calls writeFile again with a null first argument
 * and this frame.
 */
package datastore.core;

import java.io.File;
import java.io.FileOutputStream;
import r8.Continuation;
import t8.SuspendContinuation;

/**
 * Frame for writeFile; the target File and its output stream stay held across suspensions.
 */
public final class WriteFileContinuation extends SuspendContinuation {
   public DataStore L$0;
   public File L$1;
   public FileOutputStream L$2;
   public FileOutputStream L$3;
   public Object result;
   public int label;
   public final DataStore owner;

   public WriteFileContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.writeFile(null, this);
   }
}
