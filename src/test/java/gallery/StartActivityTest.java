/*
 * Checks the gallery end to end. With the wallpapers loaded, tapping the second cell must open
 * ItemActivity carrying position 1 and the typed message, and that intent must yield a laid-out
 * item screen.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.bd.developer.newindianflag.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void tappingAWallpaperOpensItWithTheMessage() {
        // Cleared before loading, so the list holds exactly one copy of each wallpaper whatever
        // ran earlier.
        ImageStore.images.clear();
        Utils.loadData(RuntimeEnvironment.getApplication());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.message)).setText("Jai\nHind");
        GridView grid = activity.findViewById(R.id.grid);
        // Every cell must be laid out, so that the click below has a child at index 1.
        assertEquals(ImageStore.images.size(), grid.getChildCount());
        // Position and id are both 1, since the adapter uses the position as its id.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("currentPosition", -1));
        assertEquals("Jai\nHind", started.getStringExtra("message"));
        assertTrue(ItemActivityTest.start(started).findViewById(R.id.photolayout).getWidth() > 0);
    }
}
