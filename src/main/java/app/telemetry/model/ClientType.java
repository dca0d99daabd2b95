/*
 * The kinds of client a client info can name: unknown, or the Android Firebase client.
 */
package app.telemetry.model;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
