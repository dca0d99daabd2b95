package app.sync;

/** The activated-config cache the realtime client is built with (type only). */
public interface ActivatedConfigCache {
}
