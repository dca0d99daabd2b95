package app.viewmodel;

/** The name CategoryNewsActivity uses for CategoryNewsViewModel. */
public class CategoryViewModel extends CategoryNewsViewModel {
    public void loadCategory(String categoryId, String page) {
        loadCategoryNews(categoryId, page);
    }
}
