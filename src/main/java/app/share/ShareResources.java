/*
 * Re-exposes two drawable ids and one XML id from the app's R class as static fields, read when
 * each nested class initializes.
 */
package app.share;

import com.dorratec.cama.R;

public final class ShareResources {

    public static final class DrawableResources {
        public static int ic_share_test_music_thumb = R.drawable.ic_share_test_music_thumb;
        public static int ic_wx_share_image = R.drawable.ic_wx_share_image;
    }

    public static final class XmlResources {
        public static int file_paths = R.xml.file_paths;
    }
}
