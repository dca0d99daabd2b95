package app.viewmodel;

/** The name DetailsActivity uses for viewmodel.DetailsViewModel. */
public class DetailsViewModel extends viewmodel.DetailsViewModel {
}
