/*
 * Groups three Fn1 callbacks chosen by kind, each reading up to three captured objects whose types
 * depend on kind. Kind 0 is an actor's completion handler: it runs the first callback, closes the
 * actor's message queue with the error, then drains the queue, passing each remaining message and
 * the error to the third callback. Kind 1 navigates a back-stack entry's destination and returns
 * the resulting entry or null. Kind 2 adds a lifecycle observer for an entry to a fragment's view
 * owner. Other kinds pass the second object to the first callback through
 * Checks.catchUndeliveredElement and report any failure with the captured context.
 */
package datastore.core;

import android.os.Bundle;

import androidx.fragment.app.h1_2;

import com.google.android.gms.internal.measurement.n3_2;

import java.util.Set;

import app.sync.Guards;
import h1.BackStackEntry;
import h1.Destination;
import h1.NavOptions;
import h1.Navigator;
import j1.FragmentNavigator;
import k9.ChannelResults;
import k9.ClosableChannel;
import k9.ClosedResult;
import k9.ClosedToken;
import k9.FailedResult;
import k9.ReceiveQueue;
import m6.Symbols;
import o6.Checks;
import p8.Unit;
import q8.CollectionUtils;
import r8.CoroutineContext;
import y8.Fn1;
import y8.Fn2;
import z8.LambdaBase;

public final class ScopedTransform extends LambdaBase implements Fn1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ScopedTransform(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public void invoke(Throwable error) {
      switch(this.kind) {
      case 0: {
          ((Fn1)this.first).invoke(error);
          SimpleActor actor = (SimpleActor)this.second;
          ((ClosableChannel)actor.messageQueue).close(error);
          // hand every message still queued to the undelivered-element handler
          Unit delivered;
          do {
             // EMPTY from poll becomes ChannelResults.FAILED, and a ClosedToken becomes a
             // ClosedResult carrying its cause, before the failure check below.
             Object element = ((ReceiveQueue)actor.messageQueue).poll();
             if(element == Symbols.EMPTY) {
                element = ChannelResults.FAILED;
             } else if(element instanceof ClosedToken) {
                element = new ClosedResult(((ClosedToken)element).cause);
             }

             // A FailedResult is mapped to null, and a null element ends the loop; every other
             // element goes to the third callback with the error, and polling continues.
             if(element instanceof FailedResult) {
                element = null;
             }

             if(element == null) {
                delivered = null;
             } else {
                ((Fn2)this.third).invoke(element, error);
                delivered = Unit.UNIT;
             }
          } while(delivered != null);
          return;
      }
      default: {
          Fn1 onUndelivered = (Fn1)this.first;
          CoroutineContext context = (CoroutineContext)this.third;
          // A non-null failure from catchUndeliveredElement is passed with the captured context to
          // n3_2.f; null means there is nothing to report.
          androidx.fragment.app.w_2 failure = Checks.catchUndeliveredElement(onUndelivered, this.second, null);
          if(failure != null) {
             n3_2.f(context, failure);
          }
          return;
      }
      }
   }

   public Object invoke(Object argument) {
      Unit unit = Unit.UNIT;
      switch(this.kind) {
      case 0:
          this.invoke((Throwable)argument);
          return unit;
      case 1: {
          BackStackEntry entry = (BackStackEntry)argument;
          Checks.checkParam("backStackEntry", entry);
          Destination destination = entry.destination;
          BackStackEntry navigated = null;
          // An entry without a destination yields null.
          if(destination != null) {
             Navigator navigator = (Navigator)this.first;
             Bundle arguments = entry.getArguments();
             NavOptions options = (NavOptions)this.second;
             Guards.check(this.third);
             // A null target means no navigation, so null is returned; a different target gets a
             // new entry whose arguments are the old ones plus the target's defaults; the same
             // destination keeps the original entry.
             Destination target = navigator.navigate(destination, arguments, options);
             if(target == null) {
                entry = null;
             } else if(!Checks.areEqual(target, destination)) {
                entry = navigator.getState().createEntry(target, target.addDefaultArguments(entry.getArguments()));
             }

             navigated = entry;
          }

          return navigated;
      }
      case 2:
          // Acts only for a non-null argument and only when the fragment's K is not among the
          // navigator's tags.
          if((androidx.lifecycle.s_2)argument != null) {
             FragmentNavigator navigator = (FragmentNavigator)this.first;
             Set tags = navigator.getTags();
             androidx.fragment.app.x_2 fragment = (androidx.fragment.app.x_2)this.second;
             if(!CollectionUtils.contains(tags, fragment.K)) {
                h1_2 viewOwner = fragment.q();
                viewOwner.d();
                androidx.lifecycle.u_2 registry = viewOwner.q;
                // The observer built by observerFactory for the third object is added only when
                // registry.m.a(CREATED) holds.
                if(registry.m.a(androidx.lifecycle.n_2.CREATED)) {
                   registry.a((androidx.lifecycle.r_2)navigator.observerFactory.invoke((BackStackEntry)this.third));
                }
             }
          }

          return unit;
      // Any other kind casts the argument to a Throwable and hands it to invoke(Throwable).
      default:
          this.invoke((Throwable)argument);
          return unit;
      }
   }
}
