// Stand-in for androidx.lifecycle.ViewModelStoreOwner (the store maps a key to one view model).
package androidx.lifecycle;

import java.util.Map;

public interface x0_2 {
    Map<String, ViewModel> getViewModelStore();
}
