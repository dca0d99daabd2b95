package z8;

import java.io.Serializable;

// Stand-in for kotlin.jvm.internal.Ref (ObjectRef and BooleanRef merged): a local captured by a lambda.
public final class Ref implements Serializable {
    public Object element;
    public boolean flag;
}
