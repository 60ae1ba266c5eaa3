/*
 * One wallpaper entry, holding the mutable url its picture loads from.
 */
package gallery;

public class ImageInfo {
    public String url;

    public ImageInfo(String url) {
        this.url = url;
    }
}
