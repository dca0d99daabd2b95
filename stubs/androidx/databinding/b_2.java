// Stand-in for androidx.databinding.DataBindingUtil under its renamed name.
package androidx.databinding;

public class b_2 extends DataBindingUtil {
}
