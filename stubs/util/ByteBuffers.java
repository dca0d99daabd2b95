// Stand-in for Glide's ByteBufferUtil: its shared temp-buffer reference.
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBuffers {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
