package datastore.core;

import y8.Fn2;

/**
 * updateData applies a transform to the value and suspends through completion; getData gives the
 * value as a flow.
 */
public interface FlowSource {
   Object updateData(Fn2 transform, d8.Sink completion);

   kotlinx.coroutines.flow.b_2 getData();
}
