// Stand-in for Firebase Installations' registration (b_2 kind 19): refresh() creates the installation id
// (FID: 22 url-safe base64 chars, first 4 bits 0111) once and keeps it.
package state;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;

public class StateManager implements StateStore {
    public static final Object lock = new Object();
    public String id;

    /**
     * forceRefresh is ignored and the id lives only in this field, unlike Firebase Installations,
     * which persists it.
     */
    public void refresh(boolean forceRefresh) {
        synchronized (lock) {
            if (id == null) {
                UUID uuid = UUID.randomUUID();
                byte[] bytes = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
                bytes[16] = bytes[0];
                bytes[0] = (byte) ((bytes[0] & 0x0f) | 0x70);
                id = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 22);
            }
        }
    }
}
