// Stand-in for androidx loader's LoaderManager base (renamed; the int is the R8-merged class kind).
package k4;

public abstract class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
