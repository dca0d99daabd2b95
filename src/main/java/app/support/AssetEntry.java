package app.support;

/** One dex entry of a parsed baseline profile (kept by AssetFileLoader.readers). */
public final class AssetEntry {
}
