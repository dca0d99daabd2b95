// Stand-in for Glide's generated GlideRequests: the app's RequestManager.
package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Overrides nothing, unlike generated GlideRequests, whose methods return GlideRequest builders.
 */
public class AppRequests extends RequestManager {
    public AppRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
