package m6;

// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker value.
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
