// Stand-in for the androidx core lock object that guards drawable lookups (read by the app, never locked).
package content;

public class ContextLock {
    public static final Object LOCK = new Object();
}
