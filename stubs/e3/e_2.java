// Stand-in for Glide's RequestListener: told when a load ends.
package e3;

public interface e_2 {
    /**
     * Returns nothing and gets no model or target; Glide's returns whether it handled the event.
     */
    void onLoadFailed(Exception e);

    void onResourceReady(Object resource);
}
