// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker value.
package m6;

public final class Symbols {
    // What a channel poll returns when nothing is queued.
    public static final Object EMPTY = new Symbols("EMPTY");
    private final String name;

    public Symbols(String name) {
        this.name = name;
    }

    public String toString() {
        return "<" + name + ">";
    }
}
