package datastore.core;

import y8.Fn2;

/**
 * collectWith suspends through completion; asFlow exposes the same source as a flow.
 */
public interface FlowSource {
   Object collectWith(Fn2 transform, d8.Sink completion);

   kotlinx.coroutines.flow.b_2 asFlow();
}
