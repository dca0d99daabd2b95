// Stand-in for androidx loader's LoaderManager base (the int is the class kind).
package k4;

public abstract class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
