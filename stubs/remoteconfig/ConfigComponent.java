// Stand-in for Firebase Remote Config's RemoteConfigComponent: one RemoteConfig per namespace.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class ConfigComponent {
    private final Map<String, RemoteConfig> configs = new HashMap<>();

    public synchronized RemoteConfig get(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) configs.put(namespace, config = new RemoteConfig());
        return config;
    }
}
