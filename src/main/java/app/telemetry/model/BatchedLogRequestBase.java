package app.telemetry.model;

/** Base type of a batch of log requests. */
public abstract class BatchedLogRequestBase {
}
