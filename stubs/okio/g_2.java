// Stand-in for okio's BufferedSink with the members the code calls, writing through to a real okio sink.
package okio;

import java.io.IOException;

public final class g_2 {
    private final BufferedSink sink;

    public g_2(BufferedSink sink) {
        this.sink = sink;
    }

    public void X(byte value) throws IOException {
        sink.writeByte(value);
    }

    public void W(byte[] source, int offset, int length) throws IOException {
        sink.write(source, offset, length);
    }

    public String toString() {
        return sink.toString();
    }
}
