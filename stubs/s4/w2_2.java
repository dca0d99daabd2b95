// Stand-in for Play services measurement's flag registry: every flag adds itself to the list.
package s4;

import java.util.ArrayList;
import java.util.List;

public final class w2_2 {
    public static final List a = new ArrayList();
}
