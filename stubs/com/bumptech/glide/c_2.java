// Stand-in for Glide (the Kotlin file names it Glide, which extends this), with the AppCompatResources
// drawable lookup folded into it. Loads run on a small pool; results are set on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    static Glide instance;
    final ExecutorService pool = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    final Handler main = new Handler(Looper.getMainLooper());
    /** The request each view shows last (main thread only), so a late result never lands on a reused view. */
    final Map<ImageView, n_2> current = new WeakHashMap<>();

    c_2() {
    }

    public static Drawable g(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        // Each call makes a new manager tied to no lifecycle; real Glide reuses one per context
        // through its retriever.
        return new RequestManager(get(context), null, null, context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
