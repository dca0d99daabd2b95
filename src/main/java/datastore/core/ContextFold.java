/*
 * Provides nine shared two-argument callbacks used as fold steps, one preallocated constant per
 * kind, so callers reuse them rather than allocating. They join element names into a string,
 * rebuild a coroutine context, count, pass an accumulator through, or fail the ack of a pending
 * update message. invoke switches on kind and casts both arguments to the types that kind expects.
 * Kinds 2 and 3 both go through foldContext, where only kind 2 takes the interceptor path and kind
 * 3 falls to acc.plus.
 */
package datastore.core;

import com.google.android.gms.internal.measurement.n3_2;

import app.sync.Guards;
import i9.ChannelImpl;
import i9.Closed;
import i9.JobSupport;

import java.util.concurrent.CancellationException;

import o6.Checks;
import p8.Unit;
import r8.CombinedContext;
import r8.CoroutineContext;
import r8.Element;
import r8.EmptyContext;
import r8.Interceptor;
import y8.Fn2;
import z8.LambdaBase;

public final class ContextFold extends LambdaBase implements Fn2 {
   public static final ContextFold AND_BOOL;
   public static final ContextFold ACTIVE_PASS;
   public static final ContextFold FIRST_VALUE;
   public static final ContextFold FOLD_CONTEXT;
   public static final ContextFold FOLD_CONTEXT_ALT;
   public static final ContextFold JOIN_NAMES;
   public static final ContextFold INC_INT;
   public static final ContextFold NULL_VALUE;
   public static final ContextFold UPDATE_CLOSE;
   /**
    * Chooses the branch in invoke and foldContext; the constants use 0 to 8.
    */
   public final int kind;

   static {
      // Behavior follows these numbers, not the constant names, e.g. AND_BOOL is kind 4.
      UPDATE_CLOSE = new ContextFold(0);
      JOIN_NAMES = new ContextFold(1);
      FOLD_CONTEXT = new ContextFold(2);
      FOLD_CONTEXT_ALT = new ContextFold(3);
      AND_BOOL = new ContextFold(4);
      INC_INT = new ContextFold(5);
      FIRST_VALUE = new ContextFold(6);
      NULL_VALUE = new ContextFold(7);
      ACTIVE_PASS = new ContextFold(8);
   }

   public ContextFold(int kind) {
      super(2);
      this.kind = kind;
   }

   // kind 2 keeps an interceptor of the remaining context in front; other kinds simply add the element
   public final CoroutineContext foldContext(Element element, CoroutineContext acc) {
      CoroutineContext result = element;
      switch(this.kind) {
      case 2: {
          Checks.checkParam("acc", acc);
          Checks.checkParam("element", element);
          // The element's own key is removed first, so it appears only once in the result.
          CoroutineContext remaining = acc.minusKey(element.getKey());
          EmptyContext empty = EmptyContext.EMPTY;
          // When nothing else remains, result is still the element alone, as preset above.
          if(remaining != empty) {
             FlowOps key = FlowOps.KEY;
             // A found interceptor is taken out of remaining and made the first argument of the
             // outermost CombinedContext, so it keeps that position whatever order the elements
             // came in.
             Interceptor interceptor = (Interceptor)remaining.get(key);
             if(interceptor == null) {
                result = new CombinedContext(element, remaining);
             } else {
                CoroutineContext rest = remaining.minusKey(key);
                if(rest == empty) {
                   result = new CombinedContext(interceptor, element);
                } else {
                   result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
             }
          }

          return result;
      }
      default:
          return acc.plus(element);
      }
   }

   public Object invoke(Object acc, Object value) {
      switch(this.kind) {
      case 0: {
          Message message = (Message)acc;
          Throwable cause = (Throwable)value;
          Checks.checkParam("msg", message);
          // Only an UpdateMessage has an ack to fail; any other message passes through unchanged.
          if(message instanceof UpdateMessage) {
             UpdateMessage update = (UpdateMessage)message;
             Throwable error = cause;
             if(error == null) {
                // Without a cause, a CancellationException is used so the ack is still completed
                // with an error.
                error = new CancellationException("DataStore scope was cancelled before updateData could complete");
             }

             // complete the caller's pending update exceptionally
             JobSupport job = (ChannelImpl)update.ack;
             Closed completion = new Closed(error, false);
             Object state;
             // The loop repeats only while makeCompleting returns n3_2.f and that value is neither
             // n3_2.d nor n3_2.e; any other result ends it.
             do {
                state = job.makeCompleting(job.getState(), completion);
             } while(state != n3_2.d && state != n3_2.e && state == n3_2.f);
          }

          return Unit.UNIT;
      }
      case 1: {
          String names = (String)acc;
          Element element = (Element)value;
          Checks.checkParam("acc", names);
          Checks.checkParam("element", element);
          boolean empty;
          // The first element is written without a separator: folding A then B from "" gives "A",
          // then "A, B".
          if(names.length() == 0) {
             empty = true;
          } else {
             empty = false;
          }

          Object joined;
          if(empty) {
             joined = element.toString();
          } else {
             StringBuilder builder = new StringBuilder();
             builder.append(names);
             builder.append(", ");
             builder.append(element);
             joined = builder.toString();
          }

          return joined;
      }
      case 2:
          return this.foldContext((Element)value, (CoroutineContext)acc);
      case 3:
          return this.foldContext((Element)value, (CoroutineContext)acc);
      case 4: {
          // Returns the accumulated flag unchanged; the value is not read.
          boolean flag = (Boolean)acc;
          return flag;
      }
      case 5: {
          int count = ((Number)acc).intValue();
          // Counts elements and ignores the value: acc 3 becomes 4.
          return count + 1;
      }
      case 6:
          // Keeps the first accumulator and ignores every later value.
          return acc;
      case 7:
          Guards.check(acc);
          return null;
      default:
          // Casts and returns acc; the value is not used.
          return (kotlinx.coroutines.internal.u_2)acc;
      }
   }
}
