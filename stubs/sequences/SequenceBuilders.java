// Stand-in for Kotlin's generateSequence(seed, next) (delegates to the real stdlib).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceBuilders {
    public static <T> Sequence<T> generate(T seed, Function1<T, T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
