/*
 * Keeps only the count passed to its constructor, which stays mutable afterwards.
 */
package app.sync;

import androidx.emoji2.text.x_2;

public final class SyncRecord {
    public int count;

    public SyncRecord(long timestamp, int count, x_2 holder) {
        this.count = count;
    }
}
