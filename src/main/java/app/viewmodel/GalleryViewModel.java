package app.viewmodel;

/** The name GalleryActivity uses for viewmodel.GalleryViewModel. */
public class GalleryViewModel extends viewmodel.GalleryViewModel {
}
