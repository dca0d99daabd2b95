// Stand-in for androidx profileinstaller's ProfileVersion: the ART profile format version per API level.
package sdk;

public final class SdkBytes {
    public static final byte[] api24 = {'0', '0', '1', 0};
    public static final byte[] api26 = {'0', '0', '5', 0};
    public static final byte[] api27 = {'0', '0', '9', 0};
    public static final byte[] api28 = {'0', '1', '0', 0};
    public static final byte[] api31 = {'0', '1', '5', 0};
}
