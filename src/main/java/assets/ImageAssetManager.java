/*
 * Captures what image loading needs: an images folder path that ends in a slash, the host view's
 * context and a map of image assets keyed by string. LOCK is one static object shared by every
 * instance.
 */
package assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import b3.b_2;
import b3.d0_2;

import java.util.HashMap;
import java.util.Map;

import n3.c;

public final class ImageAssetManager {

    public static final Object LOCK = new Object();
    public final String imagesFolder;
    public final Context context;
    public final Map<String, d0_2> imageAssets;

    /**
     * Folder examples: "images" becomes "images/", "images/" stays as is, and null or "" passes
     * through unchanged because TextUtils.isEmpty is true for both.
     */
    public ImageAssetManager(Drawable.Callback callback,
            String imagesFolder,
            b_2 delegate,
            Map<String, d0_2> imageAssets) {
        // Make sure a non-empty folder path ends with a slash.
        this.imagesFolder = !TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/'
                ? imagesFolder + "/" : imagesFolder;
        // Without a View, the supplied map is dropped for a new empty HashMap and context stays
        // null.
        if (!(callback instanceof View)) {
            c.b("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }

        this.context = ((View) callback).getContext();
        // The caller's map is stored by reference, so later changes the caller makes to it are
        // seen here.
        this.imageAssets = imageAssets;
    }
}
