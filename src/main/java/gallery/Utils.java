package gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import com.bd.developer.newindianflag.wallpaper.R;

public class Utils {
    public static Typeface typeface;

    /**
     * Adds a wallpaper to ImageStore.images for each url of R.array.images.
     */
    public static void loadData(Context context) {
        // The array order becomes the grid order and the position handed to ItemActivity.
        for (String url : context.getResources().getStringArray(R.array.images)) {
            ImageStore.images.add(new ImageInfo(url));
        }
    }

    /**
     * No title and full screen; runs before setContentView.
     */
    public static void setup(Activity activity) {
        // requestWindowFeature throws if the content is already set.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Ads are shown only when the device is online.
     */
    public static boolean shouldShowAd(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Null means no active network, which counts as offline.
        return network != null && network.isConnected();
    }

    /**
     * The largest power of two that keeps both sides at least the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Both requested sizes must be positive for this loop to stop. Example: 4000x3000 with
        // 1000x700 requested; 2 gives 2000x1500, 4 gives 1000x750, 8 would give 500 wide, so 4.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
