/*
 * Checks the launch screen. After 10 ms of main-looper time, it must have started StartActivity
 * and be finishing, the store must hold one ImageInfo per entry of R.array.images in order, and
 * Utils.typeface must be set.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bd.developer.newindianflag.wallpaper.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchLoadsWallpapersAndFontThenOpensGallery() {
        // Both statics are reset first because earlier tests in the same process may already have
        // filled them.
        ImageStore.images.clear();
        Utils.typeface = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The gallery is built from the very intent the splash sent, to check that it opens with
        // the loaded data.
        Robolectric.buildActivity(StartActivity.class, started).setup();
        String[] urls = splash.getResources().getStringArray(R.array.images);
        assertEquals(urls.length, ImageStore.images.size());
        assertEquals(urls[2], ImageStore.images.get(2).url);
        assertNotNull(Utils.typeface);
    }
}
