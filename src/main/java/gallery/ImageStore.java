/*
 * Shared static wallpaper list, filled by Utils.loadData and read by index.
 */
package gallery;

import java.util.ArrayList;
import java.util.List;

public class ImageStore {
    public static List<ImageInfo> images = new ArrayList<>();
}
