// Stand-in for Play services measurement's flag-set supplier (members as the app calls them).
package com.google.android.gms.internal.measurement;

import s4.w2_2;

public final class k7_2 {
    public static final k7_2 n = new k7_2();

    /** Returns the registered flags. */
    public Object b() {
        return w2_2.a;
    }
}
