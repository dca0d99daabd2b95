// Stand-in for androidx StaggeredGridLayoutManager (fields: p span count, q spans, w reverse layout).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public int p;
    public n1_2[] q;
    public boolean w;
}
