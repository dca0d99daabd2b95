// Stand-in for androidx.lifecycle.ViewModel under its renamed name (all logic in ViewModel).
package androidx.lifecycle;

public abstract class s0_2 extends ViewModel {
}
