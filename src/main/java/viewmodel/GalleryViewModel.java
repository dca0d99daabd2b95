/*
 * Loading starts in the constructor, which passes this object to a task run on ApiRepository.IO.
 */
package viewmodel;

import androidx.activity.b_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;

/** The photo gallery of the cached home_news, as galleryData (also named imagesData). */
public class GalleryViewModel extends s0_2 {
    public final b0_2 galleryData = new b0_2();
    /**
     * This is the same holder as galleryData, not a copy.
     */
    public final b0_2 imagesData = galleryData;

    public GalleryViewModel() {
        ApiRepository.IO.execute(new b_2(11, this));
    }
}
