/*
 * Contract a DataStore uses to turn its value into file bytes and back, with a default for when
 * nothing has been stored.
 */
package datastore.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import r8.Continuation;

/**
 * How a DataStore turns its value into file bytes and back. readFrom and writeTo are suspend calls: they return
 * the result (writeTo: p8.Unit) or the suspended marker. readFrom throws CorruptionException for unreadable bytes.
 */
public interface Serializer {
    /**
     * The value a DataStore starts from when there is nothing to read.
     */
    Object getDefaultValue();

    Object readFrom(InputStream input, Continuation continuation) throws IOException;

    Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException;

    /**
     * Extends IOException, so callers catching IOException also catch corruption unless they test
     * for it first.
     */
    final class CorruptionException extends IOException {
        public CorruptionException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
