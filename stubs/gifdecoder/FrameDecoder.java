// Stand-in for Glide's GifDecoder: holds the raw GIF bytes it decodes.
package gifdecoder;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public final ByteBuffer rawData;

    public FrameDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
