// Stand-in for androidx.lifecycle.ViewModel under the name the code calls (all logic in ViewModel).
package androidx.lifecycle;

public abstract class s0_2 extends ViewModel {
}
