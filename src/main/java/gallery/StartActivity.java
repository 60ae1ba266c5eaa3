/*
 * Shows the wallpapers of ImageStore.images in a grid and, on a tap, opens ItemActivity with the
 * tapped position and the message typed so far. The adapter reads the shared list on every call,
 * so the grid shows whatever the list holds when it asks; an empty list gives an empty grid.
 */
package gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.bd.developer.newindianflag.wallpaper.R;

public class StartActivity extends android.support.v7.app.c {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Final so the click listener below can read the field's text at tap time.
        final EditText message = findViewById(R.id.message);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return ImageStore.images.size();
            }

            @Override
            public Object getItem(int position) {
                return ImageStore.images.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, and onItemClick reads only the position.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as is; the cast holds only because every cell given
                // back was built here as a MyImageView.
                MyImageView cell = (MyImageView) convertView;
                if (cell == null) {
                    cell = new MyImageView(StartActivity.this, null);
                    // The scale type is set once, at creation; recycled cells keep it.
                    cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                b.a.a.c.u(StartActivity.this).u(ImageStore.images.get(position).url)
                        .u(b.a.a.c.u(StartActivity.this).t(R.drawable.placeholder))
                        .k(cell);
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item screen shows wallpaper N with the typed message on it.
                Intent i = new Intent(StartActivity.this, ItemActivity.class);
                // These extra keys must match those ItemActivity reads; the tests start it with
                // the same two keys.
                i.putExtra("currentPosition", position);
                i.putExtra("message", message.getText().toString());
                startActivity(i);
            }
        });
    }
}
