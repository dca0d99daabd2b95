// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (kind 1, the only kind called): applies the
// settings to the config on its executor.
package remote;

import androidx.emoji2.text.x_2;

import remoteconfig.RemoteConfig;

import java.util.concurrent.Callable;

public class SettingsTask implements Callable<Object> {
    private final RemoteConfig config;
    private final x_2 settings;

    public SettingsTask(RemoteConfig config, int kind, x_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        synchronized (config) {
            // Kept in memory only; Firebase persists settings in its metadata preferences.
            config.settings = settings;
        }
        return null;
    }
}
