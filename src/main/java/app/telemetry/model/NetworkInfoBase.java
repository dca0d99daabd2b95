package app.telemetry.model;

/** Base type of the network connection info. */
public abstract class NetworkInfoBase {
}
