package app.telemetry.model;

/** Base type of one log request: a client, a log source and its events. */
public abstract class LogRequestBase {
}
