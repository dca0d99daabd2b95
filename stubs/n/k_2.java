// Stand-in for androidx collection's SparseArrayCompat (members as the app calls them).
package n;

/**
 * Reads the arrays as they are; SparseArrayCompat runs gc first when garbage is marked.
 */
public class k_2 {
    public boolean m;
    public int[] n = new int[10];
    public Object[] o = new Object[10];
    public int p;

    /** size */
    public int g() {
        return p;
    }

    /** valueAt */
    public Object h(int index) {
        return o[index];
    }

    /** keyAt */
    public int e(int index) {
        return n[index];
    }
}
