/*
 * Bundles six unrelated one-argument callbacks behind Fn1; kind picks the body, and storeRef holds
 * that body's captured object, cast to a different type per kind. Kind 0 is a completion handler
 * for a DataStore: it records a non-null error in the store's state and then drops the store's
 * file path from the static activeFiles under fileLock. Kinds 1 to 5 test a view's transition name
 * against a collection, check that a key is absent from a deep link's arguments, build an
 * EntryObserver, render one element of a collection, or cut a substring by an inclusive range.
 */
package datastore.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.sync.Guards;
import d9.IntProgression;
import d9.IntRange;
import h1.BackStackEntry;
import h1.DeepLink;
import h1.ParamQuery;
import j1.EntryObserver;
import j1.FragmentNavigator;
import k0.ViewCompatApi;
import o6.Checks;
import p8.Unit;
import q8.CollectionUtils;
import q8.ListUtils;
import q8.SelfCollection;
import y8.Fn1;
import z8.LambdaBase;

public final class CacheCleanup extends LambdaBase implements Fn1 {
   public final int kind;
   public final Object storeRef;

   public CacheCleanup(int kind, Object storeRef) {
      super(1);
      this.kind = kind;
      this.storeRef = storeRef;
   }

   public void invoke(Throwable error) {
      switch(this.kind) {
      case 0: {
          // A non-null error is recorded as a Final before the file entry is released.
          if(error != null) {
             ((DataStore)this.storeRef).state.g(new Final(error));
          }

          // The removal holds the static DataStore.fileLock, so it is serialized with any other
          // code that touches activeFiles under the same lock.
          Object lock = DataStore.fileLock;
          DataStore store = (DataStore)this.storeRef;
          synchronized(lock) {
             // Entries are keyed by absolute path, so the same file reached through different
             // relative paths maps to one key.
             DataStore.activeFiles.remove(store.getFile().getAbsolutePath());
          }
          return;
      }
      default:
          Guards.check(this.storeRef);
          throw null;
      }
   }

   public Object invoke(Object argument) {
      Unit unit = Unit.UNIT;
      switch(this.kind) {
      case 0:
          this.invoke((Throwable)argument);
          return unit;
      case 1: {
          Map.Entry entry = (Map.Entry)argument;
          Checks.checkParam("entry", entry);
          Collection collection = (Collection)this.storeRef;
          View value = (View)entry.getValue();
          // True when the transition name of the entry's view is in the captured collection.
          return CollectionUtils.contains(collection, ViewCompatApi.getTransitionName(value));
      }
      case 2: {
          String key = (String)argument;
          Checks.checkParam("key", key);
          DeepLink deepLink = (DeepLink)this.storeRef;
          ArrayList pathArgs = deepLink.pathArgs;
          Iterable queries = ((Map)deepLink.paramArgsMap.getValue()).values();
          // Gathers every query's arguments, then appends the path arguments and the fragment
          // arguments; the result is true only if key appears in none of them, e.g. key "id" with
          // pathArgs [id] gives false.
          ArrayList list = new ArrayList<>();
          for(ParamQuery query : (Iterable<ParamQuery>)queries) {
             ListUtils.addAll(query.arguments, list);
          }

          ArrayList combined = CollectionUtils.plus(list, pathArgs);
          return !CollectionUtils.plus((List)deepLink.fragmentArgs.getValue(), combined).contains(key);
      }
      case 3: {
          BackStackEntry entry = (BackStackEntry)argument;
          Checks.checkParam("entry", entry);
          FragmentNavigator navigator = (FragmentNavigator)this.storeRef;
          return new EntryObserver(navigator, entry);
      }
      case 4:
          // A collection that contains itself prints a placeholder instead of recursing into its
          // own toString.
          return argument == (SelfCollection)this.storeRef ? "(this Collection)" : String.valueOf(argument);
      default: {
          IntProgression range = (IntRange)argument;
          Checks.checkParam("it", range);
          CharSequence sequence = (CharSequence)this.storeRef;
          Checks.checkParam("<this>", sequence);
          // IntRange is inclusive, so last + 1 is the exclusive end: range 2..4 of "abcdef" gives
          // subSequence(2, 5) = "cde".
          return sequence.subSequence(range.first, range.last + 1).toString();
      }
      }
   }
}
