package d9;

// Stand-in for kotlin.ranges.IntRange: start..endInclusive.
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
