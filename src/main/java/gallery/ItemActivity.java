/*
 * Shows one image page whose text comes from the launching intent, and lets the user share or save
 * a snapshot of that page. onCreate fills the static items list with a single entry and the static
 * startPosition, then hands the list to ImagePagerAdapter, which builds one ImageFragment per
 * entry. The fragment reads both statics, so they must be set before any fragment view is created.
 * It loads the picture from ImageStore, shows the text, and runs share and download taps after an
 * optional ad. Saving, camera capture and gallery picks go through checkPermissions, whose type is
 * also the request code p0 reads back.
 */
package gallery;

import a.b.d.a.h;
import a.b.d.a.m;
import a.b.d.a.r;
import a.b.d.i.t;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.a.a.i;

import com.bd.developer.newindianflag.wallpaper.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ItemActivity extends android.support.v7.app.c {
    /**
     * Static so the fragments can read it without a reference to the activity. Each onCreate
     * replaces it, and fragments index it by their itemid argument.
     */
    public static List<Item> items;
    Pager pager;
    Context context = this;
    /**
     * Index into ImageStore.images taken from the currentPosition extra, or 0 when the extra is
     * absent. A negative value makes the fragment show only the placeholder. Being static, the
     * latest onCreate decides it for every fragment.
     */
    private static int startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setup(this);
        setContentView(R.layout.activity_page);
        startPosition = getIntent().getIntExtra("currentPosition", 0);
        String msg = getIntent().getStringExtra("message");
        // The message extra becomes the text of the only entry. Its id 0 is also its index, which
        // matches how the fragment looks entries up.
        Item item = new Item(0, "image", msg, "#000000");
        items = new ArrayList<>();
        items.add(item);
        pager = findViewById(R.id.frame);
        // Swiping is switched off. With a single entry there is no other page to reach anyway.
        pager.setPagingEnabled(false);
        // The adapter keeps this same list object, so the page count and page contents always
        // follow items.
        ImagePagerAdapter adapter = new ImagePagerAdapter(l(), pager, items, context);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        // The adapter ignores every page-change callback it receives.
        pager.setOnPageChangeListener(adapter);
        pager.J(1, false);
    }

    /**
     * Image pager adapter.
     */
    public static class ImagePagerAdapter extends r implements t.j {

        /**
         * The same list object as ItemActivity.items, not a copy. Its size is the page count, and
         * each entry's id is passed to that page's fragment.
         */
        private List<Item> items;

        public ImagePagerAdapter(m fm, t pager, List<Item> items, Context context) {
            super(fm);
            this.items = items;
        }

        @Override
        public int g() {
            // The page count, which is 1 for the list onCreate builds.
            return this.items.size();
        }

        @Override
        public h s(int position) {
            // Each page gets a new fragment carrying only the item id. The fragment uses that id
            // as an index into ItemActivity.items, so every id must equal its list position, as
            // the single id 0 entry does.
            h fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putInt("itemid", this.items.get(position).id);
            fragment.X0(args);
            return fragment;
        }

        /**
         * All three page-change callbacks ignore their input.
         */
        @Override
        public void b(int position) {
        }

        @Override
        public void a(int pos, float posOffset, int posOffsetPx) {
        }

        @Override
        public void c(int state) {
        }
    }


    /**
     * Image fragment class.
     */
    public static class ImageFragment extends h {
        LinearLayout contentLayout;
        int itemId;
        ImageView imageView;
        TextView nameText;
        TextView downloadButton;
        TextView shareButton;
        ImageView increaseButton;
        ImageView decreaseButton;
        CharSequence spannedText;
        /**
         * Set by capturePhoto and read back by loadCapturedImage after the camera reports success.
         * It must therefore still hold the same URI when R runs.
         */
        private Uri imageUri;
        private String colorCode;
        LinearLayout actionLayout;
        private View rootView;
        String htmlText = "";
        /**
         * Assigned only in T. Ad creation, toasts, permission checks and file paths all read it,
         * so each of them needs T to have run first.
         */
        Activity activity;
        /**
         * Never changed from 0, so bindItemText always reads the first entry.
         */
        private int position = 0;
        RelativeLayout backgroundLayout;
        /**
         * Created in a0 and reused by both the share tap and the download tap.
         */
        private StartAppAd ad = null;


        @Override
        public void Q(Bundle savedInstanceState) {
            super.Q(savedInstanceState);
        }

        @Override
        public void g1(boolean isVisibleToUser) {
            super.g1(isVisibleToUser);
        }

        @Override
        public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_rect, container, false);
            ad = new StartAppAd(activity);
            // The id that ImagePagerAdapter.s stored. It is used as an index into items below and
            // in shareImage.
            itemId = l().getInt("itemid");
            imageView = view.findViewById(R.id.imgItem);
            nameText = view.findViewById(R.id.txtItemName);
            shareButton = view.findViewById(R.id.btnShare);
            downloadButton = view.findViewById(R.id.btnDownload);
            backgroundLayout = view.findViewById(R.id.background);
            contentLayout = view.findViewById(R.id.photolayout);
            nameText.setTypeface(Utils.typeface);
            nameText.setMovementMethod(new ScrollingMovementMethod());
            // Color.parseColor accepts strings such as "#000000". It throws
            // IllegalArgumentException for other formats, which would fail the whole view
            // creation.
            int color = Color.parseColor(items.get(itemId).color);
            backgroundLayout.setBackgroundColor(color);
            increaseButton = view.findViewById(R.id.inc);
            decreaseButton = view.findViewById(R.id.dec);
            // loadItemImage also fills nameText, so imageView and nameText must be found before it
            // runs.
            loadItemImage();
            actionLayout = view.findViewById(R.id.photoAction);
            // Kept as the anchor view for the permission Snackbars.
            rootView = view;

            increaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getTextSize returns pixels, so the new size is set in pixel units as well.
                    // Each tap adds 2 px, so 40 px becomes 42 px.
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameText.getTextSize() + 2);
                }
            });

            decreaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same pixel arithmetic in reverse: 40 px becomes 38 px.
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameText.getTextSize() - 2);
                }
            });


            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When an ad is due, sharing waits until the ad is hidden or is reported as
                    // not displayed. Otherwise sharing starts at once.
                    if (Utils.shouldShowAd(activity)) {
                        ad.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                shareImage();
                            }

                            @Override
                            public void adDisplayed(Ad ad) {
                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                shareImage();
                            }
                        });
                    } else {
                        shareImage();
                    }

                }
            });

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Download uses the same ad gating, then checks storage access with type 3. If
                    // access is already granted, type 3 saves straight away.
                    if (Utils.shouldShowAd(activity)) {
                        ad.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                checkPermissions(3);
                            }

                            @Override
                            public void adDisplayed(Ad ad) {
                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                checkPermissions(3);
                            }
                        });
                    } else {
                        checkPermissions(3);
                    }
                }
            });

            return view;
        }

        private void shareImage() {
            // The action row is hidden before drawing so its buttons stay out of the snapshot. It
            // is shown again at the end whether or not the write succeeded.
            actionLayout.setVisibility(View.GONE);
            // The bitmap matches contentLayout's current size at 4 bytes per pixel, so 1080 by
            // 1350 takes about 5.8 MB.
            Bitmap bitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            contentLayout.draw(canvas);
            // The file name comes from the item type, so every share of that type overwrites one
            // file in the cache images folder. The entry onCreate builds gives image.jpg.
            File share = getImageFile(activity.getCacheDir(), items.get(itemId).type + ".jpg");
            try (OutputStream out = new FileOutputStream(share)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                // FileProvider exposes the private cache file as a content URI under the authority
                // named by R.string.authority. The read-permission flag below lets the chosen app
                // open it.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                        D(R.string.authority), share);
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(Intent.EXTRA_TEXT, "Sent via " + D(R.string.name) +
                        " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                h1(Intent.createChooser(intent, "Send"));
            } catch (Exception e) {
                // Any failure while writing the file or building the intent ends with this toast
                // instead of the chooser.
                Toast.makeText(activity, "Error. Pleas try something else.", Toast.LENGTH_SHORT).show();
            }
            actionLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void T(Context context) {
            super.T(context);
            // The cast assumes the fragment is attached to an Activity.
            this.activity = (Activity) context;
        }

        /**
         * Creates the images subfolder inside the given directory when it is missing.
         */
        private File getImageFile(File path, String defaultName) {
            File dir = new File(path, "images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, defaultName);
        }

        private void loadItemImage() {
            List<ImageInfo> itemList = ImageStore.images;
            // Loads data when ImageStore is null or empty, because the lookup below indexes into
            // it.
            if (itemList == null || itemList.size() == 0) {
                Utils.loadData(activity);
            }
            // A non-negative startPosition selects ImageStore.images at that index, so it must be
            // below the list size. A negative value shows the placeholder instead.
            if (startPosition >= 0) {
                i<Drawable> requestBuilder = b.a.a.c.u(this).u(ImageStore.images.get(startPosition).url);
                requestBuilder.u(b.a.a.c.u(this).t(R.drawable.placeholder));
                requestBuilder.k(imageView);
            } else {
                i<Drawable> requestBuilder = b.a.a.c.u(this).t(R.drawable.placeholder);
                requestBuilder.u(b.a.a.c.u(this).t(R.drawable.placeholder));
                requestBuilder.k(imageView);
            }
            bindItemText();
        }

        private void capturePhoto() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo;
            try {
                // The temp file only reserves a unique name and is deleted at once. Any failure
                // here, such as unwritable storage, ends with a toast before any intent is sent.
                photo = this.createTempImageFile("picture", ".jpg");
                photo.delete();
            } catch (Exception e) {
                Toast.makeText(activity, "Please check SD card! Image shot is impossible!", Toast.LENGTH_LONG).show();
                return;
            }
            // This URI uses the package name as its authority, unlike the one in shareImage. It is
            // kept in imageUri for the result handler.
            imageUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName(), photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Code 1 is the value R checks before calling loadCapturedImage.
            j1(intent, 1);
        }

        private void pickImageFromGallery() {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Code 2 routes the result in R to loadImageFromUri.
            j1(intent, 2);
        }

        private File createTempImageFile(String prefix, String ext)
                throws Exception {
            // A dot-prefixed folder at the root of external storage. createTempFile adds a unique
            // middle part, so the name looks like picture, then digits, then .jpg.
            File tempDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            return File.createTempFile(prefix, ext, tempDir);
        }

        @Override
        public void R(int requestCode, int resultCode, Intent data) {
            // Only RESULT_OK is acted on. A cancel or any other result code shows a generic error
            // toast, whatever the request code.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 2) {
                    try {
                        loadImageFromUri(data.getData());
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error in getting image: " + e, Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == 1) {
                    try {
                        loadCapturedImage();
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error in capturing image: " + e, Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == 3) {
                    // Code 3 saves with no try block here, since saveImageToGallery catches its
                    // own write errors.
                    saveImageToGallery();
                }
            } else {
                Toast.makeText(activity, "Error in completing action. Try again.", Toast.LENGTH_LONG).show();
            }
        }

        private void loadCapturedImage() {
            // Tells observers of imageUri that its content changed before it is decoded.
            activity.getContentResolver().notifyChange(imageUri, null);
            ContentResolver cr = activity.getContentResolver();

            try {
                imageView.setImageBitmap(decodeSampledBitmap(imageUri, cr));
            } catch (Exception e) {
                Toast.makeText(activity, "Failed to load", Toast.LENGTH_LONG).show();
            }
        }

        private void loadImageFromUri(Uri uri) {
            try {
                // Builds a drawable straight from the content stream, and uri.toString() serves
                // only as the source name. An unreadable URI ends in a toast.
                Drawable drawable = Drawable.createFromStream(activity.getContentResolver().openInputStream(uri), uri.toString());
                imageView.setImageDrawable(drawable);
            } catch (IOException e) {
                Toast.makeText(activity, "Error. Pleas try something else.", Toast.LENGTH_SHORT).show();
            }
        }

        private void saveImageToGallery() {
            // Follows the same snapshot steps as shareImage, but writes to shared storage.
            actionLayout.setVisibility(View.GONE);
            Bitmap bitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            contentLayout.draw(canvas);
            // Names use the current time, so an older file keeps its name.
            String image_name = "Image-" + System.currentTimeMillis() + ".jpg";
            // The folder sits at the root of external storage, is named by R.string.name, and is
            // created if missing.
            String file_path = Environment.getExternalStorageDirectory().toString();
            File dir = new File(file_path + "/" + D(R.string.name));
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(dir, image_name);
            // If the name already exists, the old file is removed first so the new snapshot takes
            // its place.
            if (file.exists())
                file.delete();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                Toast.makeText(activity, "Image downloaded at: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "Error. Pleas try something else.", Toast.LENGTH_SHORT).show();
            }
            actionLayout.setVisibility(View.VISIBLE);
            // Asks the media scanner to index the new file so gallery apps can list it. The
            // completion callback does nothing.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        }

        private Bitmap decodeSampledBitmap(Uri uri, ContentResolver cr)
                throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds into options and allocates no pixels. The
            // stream is opened again for the second pass because the first one has been consumed.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(cr.openInputStream(uri), null, options);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The target size is the current drawable's intrinsic size, so imageView must already
            // hold a drawable. An inSampleSize of 4, for example, decodes 4000 by 3000 as 1000 by
            // 750.
            options.inSampleSize = Utils.calculateInSampleSize(options,
                    imageView.getDrawable().getIntrinsicWidth(),
                    imageView.getDrawable().getIntrinsicHeight());
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeStream(cr.openInputStream(uri), null, options);
        }

        /**
         * type picks the permissions to check and is also passed as the request code, so p0
         * receives the same value: 123 for camera with storage, 2 for a gallery pick, 3 for
         * saving.
         */
        private void checkPermissions(final int type) {
            if (type == 123) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when
                // both are granted. One denial gives -1, and two give -2.
                int permissionState = android.support.v4.content.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                        android.support.v4.content.a_2.a(activity, Manifest.permission.CAMERA);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    // One branch makes the call at once. The other shows an indefinite Snackbar
                    // whose ENABLE action repeats the same call with the same permission list and
                    // type.
                    if (!a.b.d.a.a_2.k(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !a.b.d.a.a_2.k(activity, Manifest.permission.CAMERA)) {
                        a.b.d.a.a_2.j(activity, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                type);
                    } else {
                        Snackbar snackbar =
                                Snackbar.make(rootView, "Please Grant Permissions to click photo", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a.b.d.a.a_2.j(activity, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                        type);
                            }
                        });
                        snackbar.l();
                    }
                } else {
                    capturePhoto();
                }

            } else if (type == 2) {
                // Picking from the gallery checks storage only.
                int permissionState = android.support.v4.content.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    if (a.b.d.a.a_2.k(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Snackbar snackbar =
                                Snackbar.make(rootView, "Please Grant Permissions to pick gallery photo", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a.b.d.a.a_2.j(activity, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        type);
                            }
                        });
                        snackbar.l();
                    } else {
                        a.b.d.a.a_2.j(activity, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                type);
                    }
                } else {
                    pickImageFromGallery();
                }

            } else if (type == 3) {
                // When storage is already granted, the snapshot is saved immediately. Otherwise
                // type 3 is passed along so p0 can finish the save after a grant.
                int permissionState = android.support.v4.content.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    saveImageToGallery();
                } else if (a.b.d.a.a_2.k(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar snackbar =
                            Snackbar.make(rootView, "Please Grant Permissions to click photo", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("ENABLE", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.b.d.a.a_2.j(activity, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    type);
                        }
                    });
                    snackbar.l();
                } else {
                    a.b.d.a.a_2.j(activity, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            type);
                }
            }
        }

        @Override
        public void p0(int requestCode, String[] permissions, int[] grantResults) {
            // Results arrive in the order the permissions were listed, storage then camera, so
            // index 0 is storage and index 1 is camera.
            if (requestCode == 123) {
                // An empty result array means no decision was made, and nothing happens.
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraPermission && writeExternalFile) {
                        capturePhoto();
                    } else {
                        // A denial leaves an indefinite Snackbar whose ENABLE action repeats the
                        // request with the same code.
                        Snackbar snackbar =
                                Snackbar.make(rootView, "Please Grant Permissions work properly", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a.b.d.a.a_2.j(activity, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                        requestCode);
                            }
                        });
                        snackbar.l();
                    }
                }
            } else if (requestCode == 2) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickImageFromGallery();
                    } else {
                        Snackbar snackbar =
                                Snackbar.make(rootView, "Please Grant Permissions work properly", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a.b.d.a.a_2.j(activity, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        requestCode);
                            }
                        });
                        snackbar.l();
                    }
                }
            } else if (requestCode == 3) {
                // A grant here finishes the save that the download button started.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        saveImageToGallery();
                    } else {
                        Snackbar snackbar =
                                Snackbar.make(rootView, "Please Grant Permissions work properly", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a.b.d.a.a_2.j(activity, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        requestCode);
                            }
                        });
                        snackbar.l();
                    }
                }
            }
        }

        private void bindItemText() {
            // Reads the entry at position, not at itemId. For the single entry onCreate builds,
            // both are 0.
            htmlText = items.get(position).text;
            colorCode = items.get(position).color;
            // The callback given here turns any string it receives into styled text with
            // Html.fromHtml.
            spannedText = b.b.a.a.a.b_2.d(htmlText).c(new b.b.a.a.a.a_2() {
                @Override
                public CharSequence a(String s) {
                    return Html.fromHtml(s);
                }
            });
            nameText.setText(spannedText);
        }

    }

}
