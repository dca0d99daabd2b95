// Stand-in for Glide's VideoDecoder.MediaInitializer.
package video;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Glide's interface is generic in its data type; this stub takes a plain Object.
 */
public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);

    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
