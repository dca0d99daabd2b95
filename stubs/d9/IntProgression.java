// Stand-in for kotlin.ranges.IntProgression (step 1): first..last, both inclusive.
package d9;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
