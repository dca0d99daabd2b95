// Stand-in for Glide's ResourceTranscoder.
package transcode;

import engine.Resource;
import options.LoadOptions;

public interface Transcoder {
    Resource transcode(Resource resource, LoadOptions options);
}
