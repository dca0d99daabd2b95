// Stand-in for Glide's ByteBufferUtil.SafeArray: a byte array window.
package arrays;

public final class ArraySlice {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
