// Stand-in for two androidx classes merged under one name: the data-binding IncludedLayouts table
// (d_2(int), B(...), the three public arrays) and ViewModelProvider (d_2(owner[, factory]), u(Class)).
package androidx.activity.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.x0_2;

import java.util.Map;

public class d_2 {
    public String[][] layouts;
    public int[][] indexes;
    public int[][] layoutIds;
    x0_2 owner;
    r5.e_2 factory;

    public d_2(int slots) {
        layouts = new String[slots][];
        indexes = new int[slots][];
        layoutIds = new int[slots][];
    }

    /** setIncludes: the layouts included under the view at slot index. */
    public void B(int index, String[] layoutNames, int[] slotIndexes, int[] ids) {
        layouts[index] = layoutNames;
        indexes[index] = slotIndexes;
        layoutIds[index] = ids;
    }

    public d_2(x0_2 owner) {
        this.owner = owner;
    }

    public d_2(x0_2 owner, r5.e_2 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    /** get: one instance per owner and class, kept in the owner's store. */
    public s0_2 u(Class cls) {
        Map<String, ViewModel> store = owner.getViewModelStore();
        // The key uses getName, so a nested class gives a key containing '$' and local or
        // anonymous classes are accepted; androidx builds the key from the canonical name and
        // throws IllegalArgumentException when a class has none.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getName();
        ViewModel model = store.get(key);
        if (!cls.isInstance(model)) {
            try {
                // Without a factory, the class's no-argument constructor is called directly;
                // androidx first uses the owner's default factory when the owner provides one.
                model = factory != null ? factory.create(cls) : (ViewModel) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
            store.put(key, model);
        }
        return (s0_2) model;
    }
}
