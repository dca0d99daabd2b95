/*
 * Adapts one of two targets to the OutputStream API: a FileOutputStream when kind is 0, or an
 * okio.g_2 when kind is 1. Each constructor fixes kind together with the matching target type, and
 * every method switches on kind before casting target, so the two must never disagree.
 */
package datastore.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import o6.Checks;

public final class ByteSinkStream extends OutputStream {
   public final int kind;
   public final Object target;

   public ByteSinkStream(FileOutputStream target) {
      super();
      this.kind = 0;
      this.target = target;
   }

   public ByteSinkStream(okio.g_2 target) {
      super();
      this.kind = 1;
      this.target = target;
   }

   /**
    * close does nothing for either kind, so the wrapped target stays open and whoever created it
    * must close it.
    */
   public void close() {
   }

   /**
    * Only the file target is flushed; for kind 1 flush returns without touching the okio target.
    */
   public void flush() throws IOException {
      switch(this.kind) {
      case 0:
          ((FileOutputStream)this.target).flush();
          return;
      default:
          return;
      }
   }

   public String toString() {
      switch(this.kind) {
      case 1:
          return (okio.g_2)this.target + ".outputStream()";
      default:
          return super.toString();
      }
   }

   public void write(int value) throws IOException {
      switch(this.kind) {
      case 0:
          ((FileOutputStream)this.target).write(value);
          return;
      default:
          ((okio.g_2)this.target).X((byte)value);
          return;
      }
   }

   public void write(byte[] bytes) throws IOException {
      switch(this.kind) {
      case 0:
          Checks.checkParam("b", bytes);
          ((FileOutputStream)this.target).write(bytes);
          return;
      default:
          // The base OutputStream.write(byte[]) forwards the whole array to write(bytes, 0,
          // bytes.length), so kind 1 still ends up in W below.
          super.write(bytes);
          return;
      }
   }

   public void write(byte[] bytes, int offset, int length) throws IOException {
      switch(this.kind) {
      case 0:
          Checks.checkParam("bytes", bytes);
          ((FileOutputStream)this.target).write(bytes, offset, length);
          return;
      default:
          ((okio.g_2)this.target).W(bytes, offset, length);
          return;
      }
   }
}
