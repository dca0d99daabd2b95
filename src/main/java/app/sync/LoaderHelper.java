/*
 * Appends both strings to the given builder and returns its whole content, including anything it
 * already held.
 */
package app.sync;

/** Outlined string helper of the loader manager. */
public final class LoaderHelper {
    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
