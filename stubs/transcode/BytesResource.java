// Stand-in for Glide's BytesResource.
package transcode;

import engine.Resource;

public final class BytesResource implements Resource {
    public final byte[] bytes;

    /**
     * There is no null check, unlike Glide's BytesResource, which rejects null bytes.
     */
    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
