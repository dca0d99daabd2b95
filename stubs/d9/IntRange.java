// Stand-in for kotlin.ranges.IntRange: start..endInclusive.
package d9;

public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
