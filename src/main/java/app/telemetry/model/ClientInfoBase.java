package app.telemetry.model;

/** Base type of the client info: client type plus Android info. */
public abstract class ClientInfoBase {
}
