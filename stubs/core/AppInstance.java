// Stand-in for FirebaseApp: the default app of the running Application, holding one instance per component class
// (FirebaseMessaging, ConfigComponent). The real one is set up by its init provider; this one by first use.
package core;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import remoteconfig.ConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class AppInstance {
    private static AppInstance instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppInstance(Context context) {
        this.context = context;
    }

    public static synchronized AppInstance getInstance() {
        Context app = ActivityThread.currentApplication();
        // A different current Application gets a fresh instance with new components; FirebaseApp
        // keeps one default app.
        if (instance == null || instance.context != app) instance = new AppInstance(app);
        return instance;
    }

    public synchronized Object get(Class<?> cls) {
        Object component = components.get(cls);
        if (component == null) {
            if (cls == FirebaseMessaging.class) component = new FirebaseMessaging(context);
            else if (cls == ConfigComponent.class) component = new ConfigComponent();
            else throw new IllegalArgumentException("No component " + cls.getName());
            components.put(cls, component);
        }
        return component;
    }
}
