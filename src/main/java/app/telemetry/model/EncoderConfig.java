/*
 * Wraps a firebase encoders configuration so registrations can be chained. registerEncoder
 * forwards to the target and returns this wrapper, not the target.
 */
package app.telemetry.model;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Registers model encoders with a firebase encoder configuration, e.g. a JsonDataEncoderBuilder.
 */
public final class EncoderConfig {
    public final com.google.firebase.encoders.config.EncoderConfig target;

    public EncoderConfig(com.google.firebase.encoders.config.EncoderConfig target) {
        this.target = target;
    }

    /**
     * A later registration for the same type is handled by the target configuration.
     */
    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        target.registerEncoder(type, encoder);
        return this;
    }
}
