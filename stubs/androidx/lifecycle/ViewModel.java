// Stand-in for androidx.lifecycle.ViewModel; s0_2 is its subclass that the app's view models extend.
package androidx.lifecycle;

public abstract class ViewModel {
    /** onCleared: called once when the owner's store is cleared. */
    public void b() {
    }
}
