/*
 * Immutable record of one log request, written by LogRequestEncoder under the same field names.
 * logEvent is the caller's raw List, kept without a copy, and logSource is a boxed Integer that
 * may be null.
 */
package app.telemetry.model;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoBase clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvent;
    public final String qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoBase clientInfo, Integer logSource,
                         String logSourceName, List logEvent, String qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvent = logEvent;
        this.qosTier = qosTier;
    }
}
