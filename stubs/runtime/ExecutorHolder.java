// Stand-in for the Firebase app handle the realtime config client is built with (type only).
package runtime;

public class ExecutorHolder {
}
