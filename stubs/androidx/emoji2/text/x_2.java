// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (one class holds both
// roles; app.sync.SyncRecord only carries it).
package androidx.emoji2.text;

public class x_2 {
    public long minimumFetchIntervalInSeconds = 43200L;

    public x_2() {
    }

    public x_2(x_2 builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** setMinimumFetchIntervalInSeconds. */
    public void a(long seconds) {
        if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        minimumFetchIntervalInSeconds = seconds;
    }
}
