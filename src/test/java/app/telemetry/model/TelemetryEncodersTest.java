/*
 * Builds a JSON encoder from TelemetryEncoders' configuration and checks its exact output. It
 * covers a batched log request with null fields left out, a value typed as its base class that
 * encodes as its concrete class, and the flag supplier reading a long.
 */
package app.telemetry.model;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.DataEncoder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TelemetryEncodersTest {
    /** firebase-encoders-json's JsonDataEncoderBuilder: its AAR's classes are on the test run's class path only. */
    private static DataEncoder encoder() {
        try {
            // Loaded by name and driven through reflection. Any reflective failure becomes an
            // AssertionError, so the test fails at once.
            Class<?> type = Class.forName("com.google.firebase.encoders.json.JsonDataEncoderBuilder");
            Object builder = type.getConstructor().newInstance();
            // Registers the telemetry encoders before building. ignoreNullValues then drops every
            // null field, which is why the expected JSON has no key for any null passed below.
            TelemetryEncoders.instance.configure(new EncoderConfig((com.google.firebase.encoders.config.EncoderConfig) builder));
            type.getMethod("ignoreNullValues", boolean.class).invoke(builder, true);
            return (DataEncoder) type.getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void batchedRequestWithClientAndNetworkInfoEncodesToJson() {
        // Only the set fields of the client info, event and request show up in the expected
        // string. For example, the event's null third value has no key.
        AndroidClientInfo android = new AndroidClientInfo(34, "Pixel", null, null, null, null, "Google", null, "bn_BD", "BD", null, "7");
        LogEvent event = new LogEvent(1000L, 5, 20L, null, "{}", 21600L, new NetworkInfo("WIFI", 0));
        LogRequest request = new LogRequest(1100L, 30L, new ClientInfo(ClientType.ANDROID_FIREBASE, android), 42, null,
                Arrays.asList(event), null);
        String json = encoder().encode(new BatchedLogRequest(new ArrayList<>(Arrays.asList(request))));
        assertEquals("{\"logRequest\":[{\"requestTimeMs\":1100,\"requestUptimeMs\":30,\"clientInfo\":{\"clientType\":\"ANDROID_FIREBASE\","
                + "\"androidClientInfo\":{\"sdkVersion\":34,\"model\":\"Pixel\",\"manufacturer\":\"Google\",\"locale\":\"bn_BD\","
                + "\"country\":\"BD\",\"applicationBuild\":\"7\"}},\"logSource\":42,\"logEvent\":[{\"eventTimeMs\":1000,\"eventCode\":5,"
                + "\"eventUptimeMs\":20,\"sourceExtensionJsonProto3\":\"{}\",\"timezoneOffsetSeconds\":21600,"
                + "\"networkConnectionInfo\":{\"networkType\":\"WIFI\",\"mobileSubtype\":0}}]}]}", json);
    }

    @Test
    public void baseTypesEncodeLikeTheirConcreteTypes() {
        // Typed as ClientInfoBase yet encoded with ClientInfo's fields, and the null client info
        // is omitted.
        ClientInfoBase info = new ClientInfo(ClientType.UNKNOWN, null);
        assertEquals("{\"clientType\":\"UNKNOWN\"}", encoder().encode(info));
    }

    @Test
    public void flagSupplierReadsItsLongFlag() {
        // The test expects b() to return 12 once measurement.x is "12". The property stays set for
        // the rest of the run.
        System.setProperty("measurement.x", "12");
        assertEquals(12L, TelemetryEncoders.instance.b());
    }
}
