package app.sync;

/** The config metadata the realtime client is built with (type only). */
public interface ConfigMetadata {
}
