/*
 * Robolectric tests of the item screen's download button across the storage-permission paths:
 * already granted, granted after asking, refused, and a rationale shown before asking. Each test
 * opens wallpaper 1 with the message "Jai" in startItemScreen, clicks btnDownload, and checks the
 * toast, the saved JPEG and the permission request through Robolectric shadows. The request is
 * expected with code 3 for WRITE_EXTERNAL_STORAGE alone. Snackbar texts and their ENABLE action
 * are found by walking the decor view.
 */
package gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bd.developer.newindianflag.wallpaper.R;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * An array because grantPermissions, onRequestPermissionsResult and assertArrayEquals all take
     * string arrays.
     */
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ItemActivity activity;

    @Before
    public void startItemScreen() {
        // A fresh, laid-out activity per test, so photolayout has a size for the snapshot check.
        activity = ItemActivityTest.start(1, "Jai");
    }

    /** The file that the last toast names, checked to be photolayout's snapshot in the app's folder. */
    private void assertSaved() throws IOException {
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast.startsWith("Image downloaded at: "));
        // The rest of the toast after the fixed prefix is taken as the saved file's path.
        File file = new File(toast.substring("Image downloaded at: ".length()));
        // The folder carries the app's name string and sits directly under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.name)), file.getParentFile());
        // Only digits may stand between Image- and .jpg.
        assertTrue(file.getName().matches("Image-\\d+\\.jpg"));
        ItemActivityTest.assertSnapshot(activity, file);
        // Exactly one path went to the media scanner, and it is this file.
        assertEquals(Collections.singleton(file.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
    }

    /** The TextView under root that shows text, or null. */
    private static TextView find(View root, String text) {
        // Depth-first, so the first match in child order wins; the match is on the whole text, and
        // text must not be null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) root).getChildCount(); n++) {
                TextView found = find(((ViewGroup) root).getChildAt(n), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private PermissionsRequest assertRequested() {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 3 is also the code the tests feed back to onRequestPermissionsResult.
        assertEquals(3, request.requestCode);
        assertArrayEquals(WRITE, request.requestedPermissions);
        return request;
    }

    @Test
    public void grantedSavesAtOnce() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        activity.findViewById(R.id.btnDownload).performClick();
        // With the permission already held, no request is made at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertSaved();
    }

    @Test
    public void failedWriteIsReported() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        // A plain file where the app's folder should be, so the image cannot be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.name)).createNewFile());
        activity.findViewById(R.id.btnDownload).performClick();
        assertEquals("Error. Pleas try something else.", ShadowToast.getTextOfLatestToast());
        // The buttons must show again after a failed save, as after a success.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photoAction).getVisibility());
    }

    @Test
    public void requestThenGrantSaves() throws IOException {
        activity.findViewById(R.id.btnDownload).performClick();
        assertRequested();
        activity.onRequestPermissionsResult(3, WRITE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSaved();
    }

    @Test
    public void requestThenRefusalOffersToAskAgain() {
        activity.findViewById(R.id.btnDownload).performClick();
        PermissionsRequest first = assertRequested();
        activity.onRequestPermissionsResult(3, WRITE, new int[]{PackageManager.PERMISSION_DENIED});
        View screen = activity.getWindow().getDecorView();
        assertNotNull(find(screen, "Please Grant Permissions work properly"));
        find(screen, "ENABLE").performClick();
        // Clicking ENABLE asks again, so the last request is a new object, and the bar is gone
        // after its action.
        assertNotSame(first, assertRequested());
        assertNull(find(screen, "ENABLE"));
    }

    @Test
    public void rationaleShowsSnackbarBeforeAsking() {
        // With a rationale due, the snackbar comes first and no request is made until ENABLE is
        // clicked.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE[0], true);
        activity.findViewById(R.id.btnDownload).performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        View screen = activity.getWindow().getDecorView();
        assertNotNull(find(screen, "Please Grant Permissions to click photo"));
        find(screen, "ENABLE").performClick();
        assertRequested();
    }
}
