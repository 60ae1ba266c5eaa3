// Stand-in for the image loader's request (see c.java). A url is read and decoded off the main
// thread, then set on the view on the main thread; a drawable resource is set at once.
package b.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class i<T> {
    private static final String ASSET = "file:///android_asset/";

    private final Context context;
    private final String url;
    private final int resId;
    private i<T> thumbnail;

    i(Context context, String url, int resId) {
        this.context = context;
        this.url = url;
        this.resId = resId;
    }

    /** thumbnail: shown while this request loads, and kept when it fails. */
    public i<T> u(i<T> thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /** into. */
    public void k(final ImageView view) {
        if (thumbnail != null) {
            thumbnail.k(view);
        }
        view.setTag(this);
        if (url == null) {
            view.setImageResource(resId);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been given another request meanwhile.
                        if (bitmap != null && view.getTag() == i.this) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private Bitmap decode() {
        try (InputStream in = url.startsWith(ASSET)
                ? context.getAssets().open(url.substring(ASSET.length()))
                : new URL(url).openStream()) {
            // Decodes full size with no cache, unlike Glide, which downsamples to the view and
            // caches.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
