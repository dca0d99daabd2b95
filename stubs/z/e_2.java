// Stand-in for an androidx core lock object (read by NewsStore, never locked).
package z;

public class e_2 {
    public static final Object a = new Object();
}
