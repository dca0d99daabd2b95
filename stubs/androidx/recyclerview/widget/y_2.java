// Stand-in for androidx LinearLayoutManager.SavedState (m = anchor position).
package androidx.recyclerview.widget;

public class y_2 {
    public int m = -1;
}
