/*
 * Robolectric tests of the share button. They check that one click starts a single chooser around
 * an ACTION_SEND of a JPEG snapshot served through a FileProvider, whether the device is online or
 * offline. They also check that FileProvider refuses an authority it does not know.
 */
package gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.bd.developer.newindianflag.wallpaper.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareOffersSnapshotThroughChooser() throws Exception {
        ItemActivity activity = ItemActivityTest.start(1, "Jai");
        activity.findViewById(R.id.btnShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The real send intent is nested inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Sent via " + activity.getString(R.string.name)
                + " https://play.google.com/store/apps/details?id=com.bd.developer.newindianflag.wallpaper",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must equal the app's authority string, which ties the shared uri to the
        // app's provider.
        assertEquals(activity.getString(R.string.authority), uri.getAuthority());

        // The snapshot has a fixed name in the cache's images folder, so each share writes the
        // same path.
        File file = new File(activity.getCacheDir(), "images/image.jpg");
        ItemActivityTest.assertSnapshot(activity, file);
        // Reading the uri back through the content resolver must give the same bytes as the file
        // on disk.
        try (InputStream served = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void sharesOnceWithAdWhenOnlineAndWithoutWhenOffline() {
        ItemActivity activity = ItemActivityTest.start(0, "Jai");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default network reads as connected, so the ad path is taken first.
        assertTrue(Utils.shouldShowAd(activity));
        activity.findViewById(R.id.btnShare).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // Exactly one activity starts per click.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A network that is present but disconnected and no network at all must both count as
        // offline, matching the null and isConnected checks in shouldShowAd.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Utils.shouldShowAd(activity));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Utils.shouldShowAd(activity));
        // Offline, the share still starts the chooser, once.
        activity.findViewById(R.id.btnShare).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownAuthorityIsRefused() {
        Context app = RuntimeEnvironment.getApplication();
        // getUriForFile throws IllegalArgumentException for an authority with no matching
        // provider.
        FileProvider.getUriForFile(app, "no.such.authority", new File(app.getCacheDir(), "image.jpg"));
    }
}
