/*
 * Robolectric tests of the item screen, plus helpers that DownloadTest, ShareTest and
 * StartActivityTest reuse. start builds ItemActivity, lays it out and drains the main looper.
 * loadedImage waits for the picture to replace the placeholder, and assertSnapshot checks a saved
 * JPEG against photolayout. The tests cover how the message is shown (HTML, font, background), the
 * placeholder for a bad position or url, the text-size buttons, the image's height ratio, and when
 * the pagers take touches.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bd.developer.newindianflag.wallpaper.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

    /** Starts the item screen as the gallery does, laid out; it loads the wallpapers itself. */
    static ItemActivity start(int position, String message) {
        return start(new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class)
                .putExtra("currentPosition", position).putExtra("message", message));
    }

    /** Starts the item screen from intent, laid out. */
    static ItemActivity start(Intent intent) {
        // setup runs create, start, resume and the first layout; idle then runs the posted
        // main-thread work, so views have sizes before the tests read them.
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the image loader's thread, then returns what imgItem shows. */
    static Drawable loadedImage(ItemActivity activity) throws InterruptedException {
        ImageView image = activity.findViewById(R.id.imgItem);
        // Polls up to 100 times at 20 ms each, about two seconds, while the placeholder is still
        // shown. When it never changes, as for a bad position, the loop simply ends and the
        // placeholder is returned.
        for (int n = 0; n < 100 && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.placeholder; n++) {
            Thread.sleep(20);
            // Idling after each sleep lets a result posted to the main thread reach the view.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image.getDrawable();
    }

    /** Checks that file is a JPEG snapshot of photolayout, and that the buttons show again. */
    static void assertSnapshot(ItemActivity activity, File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the bounds are read, so outWidth and outHeight are filled without decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        View photo = activity.findViewById(R.id.photolayout);
        // The snapshot must be exactly photolayout's size in pixels, so it is not scaled.
        assertEquals(photo.getWidth(), bounds.outWidth);
        assertEquals(photo.getHeight(), bounds.outHeight);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photoAction).getVisibility());
    }

    @Test
    public void showsMessageOnChosenWallpaper() throws InterruptedException {
        // Set before start so the screen picks up this font; the static is shared across tests.
        Utils.typeface = Typeface.MONOSPACE;
        ItemActivity activity = start(1, "<b>Jai</b>\nHind");
        TextView text = activity.findViewById(R.id.txtItemName);
        // The message is read as HTML: the tags vanish and <b> becomes a bold span over "Jai"
        // (characters 0 to 3), while the literal newline stays in the text.
        assertEquals("Jai\nHind", text.getText().toString());
        StyleSpan[] bold = ((Spanned) text.getText()).getSpans(0, 3, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(Typeface.MONOSPACE, text.getTypeface());
        assertEquals(Color.BLACK, ((ColorDrawable) activity.findViewById(R.id.background).getBackground()).getColor());
        assertEquals(Color.WHITE, ((BitmapDrawable) loadedImage(activity)).getBitmap().getPixel(10, 10));
    }

    @Test
    public void placeholderForNegativePositionOrUnreadableWallpaper() throws InterruptedException {
        // Both a negative position and a missing asset must leave the placeholder shown.
        assertEquals(R.drawable.placeholder, shadowOf(loadedImage(start(-1, "x"))).getCreatedFromResId());
        ImageInfo first = ImageStore.images.get(0);
        String url = first.url;
        // The store is shared static state, so the url is swapped in place and restored in finally
        // for the tests that follow.
        first.url = "file:///android_asset/images/none.png";
        try {
            assertEquals(R.drawable.placeholder, shadowOf(loadedImage(start(0, "x"))).getCreatedFromResId());
        } finally {
            first.url = url;
        }
    }

    @Test
    public void textSizeButtonsChangeTwoPixelsPerTap() {
        ItemActivity activity = start(0, "Hind");
        TextView text = activity.findViewById(R.id.txtItemName);
        float size = text.getTextSize();
        activity.findViewById(R.id.inc).performClick();
        activity.findViewById(R.id.inc).performClick();
        activity.findViewById(R.id.dec).performClick();
        // Two taps up and one down at 2 pixels each leave a net change of +2.
        assertEquals(size + 2, text.getTextSize(), 0.01);
    }

    @Test
    public void wallpaperHeightFollowsRatio() {
        ImageView image = start(0, "Hind").findViewById(R.id.imgItem);
        assertTrue(image.getMeasuredWidth() > 0);
        // The height is the width times 0.75, truncated to an int; for example, 480 wide gives 360
        // high.
        assertEquals((int) (image.getMeasuredWidth() * 0.75), image.getMeasuredHeight());
    }

    @Test
    public void pagersTakeTouchesOnlyWhenAllowed() throws ReflectiveOperationException {
        ItemActivity activity = start(0, "Hind");
        Pager pager = activity.findViewById(R.id.frame);
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0);
        // The screen's Pager starts with paging off, so it neither intercepts nor handles the down
        // event until setPagingEnabled(true).
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setPagingEnabled(true);
        assertTrue(pager.onTouchEvent(down));
        // A MyPager built directly, outside any layout, declines touches by default.
        MyPager shipped = new MyPager(activity, null);
        assertFalse(shipped.onInterceptTouchEvent(down));
        assertFalse(shipped.onTouchEvent(down));
        // With swipe on, children still get touches and the paging takes none while there are no pages.
        Field swipe = MyPager.class.getDeclaredField("swipeEnabled");
        swipe.setAccessible(true);
        swipe.setBoolean(shipped, true);
        assertFalse(shipped.onInterceptTouchEvent(down));
        assertFalse(shipped.onTouchEvent(down));
    }
}
