// Stand-in for a Play services measurement Long flag: the value is read from a system property of the
// flag's name, else its default.
package com.google.android.gms.internal.measurement;

import s4.w2_2;

public final class m7_2 {
    public static final m7_2 x = new m7_2("measurement.x", 0L);
    public final String name;
    public final long defaultValue;

    public m7_2(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        w2_2.a.add(this);
    }

    public Object b() {
        return Long.getLong(name, defaultValue);
    }
}
