package app.telemetry.model;

/** Base type of one logged event. */
public abstract class LogEventBase {
}
