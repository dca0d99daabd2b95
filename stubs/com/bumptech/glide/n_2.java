// Stand-in for Glide's RequestBuilder (members E/F/G/H = load, x = listener, y_3 = apply, D = transition;
// real names placeholder, into, submit). Loads an http(s) URL (or a content/file/resource uri) off the main
// thread with HttpURLConnection + BitmapFactory and delivers the result on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

public class n_2 extends e3.a_2 {
    final c_2 glide;
    final Context context;
    Object model;
    e3.e_2 listener;

    public n_2(c_2 glide, p_2 manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
        res = resourceClass;
        if (manager != null && manager.v != null) copy(manager.v);
    }

    public n_2 E(Drawable drawable) {
        return H(drawable);
    }

    public n_2 F(String url) {
        return H(url);
    }

    public n_2 G(p2.a_2 model) {
        return H(model);
    }

    public n_2 H(Object model) {
        n_2 t = (n_2) edit();
        t.model = model;
        return t;
    }

    public n_2 x(e3.e_2 requestListener) {
        n_2 t = (n_2) edit();
        t.listener = requestListener;
        return t;
    }

    public n_2 y_3(e3.a_2 options) {
        return (n_2) apply(options);
    }

    /** transition: results are shown without animation, so the options are not used. */
    public n_2 D(TransitionOptions options) {
        return (n_2) edit();
    }

    @Override
    public n_2 c_4() {
        return (n_2) super.c_4();
    }

    public n_2 placeholder(int resourceId) {
        return (n_2) o(resourceId);
    }

    /** Shows the placeholder, then the loaded image (the placeholder stays on failure). */
    public void into(ImageView view) {
        // There is no main-thread check and no cancel of the view's earlier load, though real
        // Glide does both. An older load keeps running and is dropped in finish.
        if (scale != null) view.setScaleType(scale);
        glide.current.put(view, this);
        view.setImageDrawable(placeholder == 0 ? null : view.getContext().getDrawable(placeholder));
        start(view);
    }

    /** Loads without a view; the future (and the listener, on the main thread) gets the Bitmap or Drawable. */
    public Future<Object> submit() {
        return start(null);
    }

    Future<Object> start(ImageView view) {
        return glide.pool.submit(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = fetch();
            } catch (Exception e) {
                error = e;
            }
            Object r = result;
            Exception f = error;
            glide.main.post(() -> finish(view, r, f));
            if (error != null) throw error;
            return result;
        });
    }

    void finish(ImageView view, Object result, Exception error) {
        if (view != null) {
            if (glide.current.get(view) != this) return;
            glide.current.remove(view);
            if (result instanceof Bitmap) view.setImageBitmap((Bitmap) result);
            else if (result != null) view.setImageDrawable((Drawable) result);
            else view.setImageDrawable(placeholder == 0 ? null : view.getContext().getDrawable(placeholder));
        }
        // The listener runs after the view is set and cannot stop it; real Glide calls listeners
        // first and skips the target when one returns true.
        if (listener == null) return;
        if (result != null) listener.onResourceReady(result);
        else listener.onLoadFailed(error);
    }

    /** Runs on the pool: the model's bytes decoded (sampled down to the override size if set) to a Bitmap or Drawable. */
    Object fetch() throws IOException {
        // Nothing is cached: every load fetches and decodes again, where real Glide keeps memory
        // and disk caches.
        if (model instanceof Drawable) return model;
        if (model == null) throw new IOException("No model to load");
        String s = model.toString();
        InputStream in;
        if (s.startsWith("http://") || s.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(s).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + " for " + s);
            in = c.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(model instanceof Uri ? (Uri) model : Uri.parse(s));
        }
        byte[] bytes;
        try (InputStream i = in) {
            bytes = i.readAllBytes();
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Without an override size the full image is decoded; real Glide sizes it to the target
        // view.
        if (width > 0 && height > 0) {
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (bitmap == null) throw new IOException("Not an image: " + s);
        return Bitmap.class.equals(res) ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }
}
