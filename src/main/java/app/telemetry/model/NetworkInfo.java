/*
 * Can stand as a LogEvent's networkConnectionInfo. mobileSubtype is boxed so it can be null.
 */
package app.telemetry.model;

/** Network type name (e.g. "WIFI", "MOBILE") and the mobile subtype number. */
public final class NetworkInfo extends NetworkInfoBase {
    public final String networkType;
    public final Integer mobileSubtype;

    public NetworkInfo(String networkType, Integer mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
