/*
 * Gathers what font loading needs: a character cache, font and image maps, a default ".ttf"
 * extension, and an AssetManager taken from the host view's context.
 */
package assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import n3.c;

public final class FontAssetManager {

    public final h1.a_2 characterCache = new h1.a_2();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap imageMap = new HashMap<>();
    public final AssetManager assets;
    public String fontExtension = ".ttf";

    public FontAssetManager(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            c.b("LottieDrawable must be inside of a view for images to work.");
            // Without a View there is no context, so the message goes to c.b and the final assets
            // field stays null for the life of this object.
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }
}
