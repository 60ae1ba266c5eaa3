/*
 * A startup screen that prepares shared state, then hands over to StartActivity. It loads the font
 * into Utils.typeface, which ItemActivity's fragment later applies to its text. It also fills
 * ImageStore through Utils.loadData when the store is still empty.
 */
package gallery;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.bd.developer.newindianflag.wallpaper.R;

import java.util.List;

public class SplashActivity extends android.support.v7.app.c {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Utils.typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/hindi.ttf");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        List<ImageInfo> itemList = ImageStore.images;
        if (itemList == null || itemList.size() == 0) {
            Utils.loadData(this);
        }
        // After a 10 ms delay the next activity starts and the splash finishes, so going back does
        // not return here.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent i = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(i);
                SplashActivity.this.finish();
            }
        }, 10);
    }

}
