// Stand-in for kotlin.jvm.internal.Ref (ObjectRef and BooleanRef merged): a local captured by a lambda.
package z8;

import java.io.Serializable;

public final class Ref implements Serializable {
    public Object element;
    public boolean flag;
}
