// Stand-in for Glide's Options (type only).
package options;

public final class LoadOptions {
}
