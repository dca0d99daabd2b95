/*
 * ObjectEncoder for LogRequest. It casts the object and the context, then adds the seven fields
 * under their own names. clientInfo and the logEvent list are nested values, so their form comes
 * from whatever encoders the context has for those types.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes one log request field by field. */
public final class LogRequestEncoder implements ObjectEncoder {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final LogRequestEncoder instance = new LogRequestEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        LogRequest request = (LogRequest) obj;
        ((ObjectEncoderContext) ctx).add(FieldDescriptor.of("requestTimeMs"), request.requestTimeMs)
                .add(FieldDescriptor.of("requestUptimeMs"), request.requestUptimeMs)
                .add(FieldDescriptor.of("clientInfo"), request.clientInfo)
                .add(FieldDescriptor.of("logSource"), request.logSource)
                .add(FieldDescriptor.of("logSourceName"), request.logSourceName)
                .add(FieldDescriptor.of("logEvent"), request.logEvent)
                .add(FieldDescriptor.of("qosTier"), request.qosTier);
    }
}
