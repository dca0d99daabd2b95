package viewmodel;

/** The name HomeActivity and HomeFragment use for app.data.NewsRepository. */
public class NewsRepository extends app.data.NewsRepository {
}
