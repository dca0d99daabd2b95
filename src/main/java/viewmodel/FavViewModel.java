package viewmodel;

import androidx.lifecycle.b0_2;

/** The name FavNewsFragment uses for FavouritesViewModel; favNews is itemsData. */
public class FavViewModel extends FavouritesViewModel {
    public final b0_2 favNews = itemsData;
}
