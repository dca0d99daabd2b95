package app.telemetry.model;

/** Base type of the Android device and build info. */
public abstract class AndroidClientInfoBase {
}
