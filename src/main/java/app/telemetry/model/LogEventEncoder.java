/*
 * ObjectEncoder for LogEvent. It casts the object and the context, then adds the seven fields in
 * declaration order under their own names. networkConnectionInfo is added as a nested object, so
 * how it is written depends on the encoder the context holds for its type.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes one logged event field by field. */
public final class LogEventEncoder implements ObjectEncoder {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final LogEventEncoder instance = new LogEventEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        LogEvent event = (LogEvent) obj;
        ((ObjectEncoderContext) ctx).add(FieldDescriptor.of("eventTimeMs"), event.eventTimeMs)
                .add(FieldDescriptor.of("eventCode"), event.eventCode)
                .add(FieldDescriptor.of("eventUptimeMs"), event.eventUptimeMs)
                .add(FieldDescriptor.of("sourceExtension"), event.sourceExtension)
                .add(FieldDescriptor.of("sourceExtensionJsonProto3"), event.sourceExtensionJsonProto3)
                .add(FieldDescriptor.of("timezoneOffsetSeconds"), event.timezoneOffsetSeconds)
                .add(FieldDescriptor.of("networkConnectionInfo"), event.networkConnectionInfo);
    }
}
