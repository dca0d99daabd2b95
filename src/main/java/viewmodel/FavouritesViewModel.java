/*
 * storedItems starts as an empty list, and nothing in this class fills it or itemsData.
 */
package viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;

/** The saved favourites, published on itemsData by androidx.activity.b_2 kind 10. */
public class FavouritesViewModel extends s0_2 {
    public ArrayList<NewsItem> storedItems = new ArrayList<>();
    public final b0_2 itemsData = new b0_2();
}
