// Stand-in for androidx.databinding.DataBindingUtil under the name the code calls.
package androidx.databinding;

public class b_2 extends DataBindingUtil {
}
