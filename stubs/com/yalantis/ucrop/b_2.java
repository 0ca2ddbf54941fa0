// Stand-in for uCrop's UCrop builder under an obfuscated name (a_2 is its Options).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class b_2 extends UCrop {
    public b_2(Uri source, Uri destination) {
        super(source, destination);
    }

    @Override
    public b_2 o(float x, float y) {
        super.o(x, y);
        return this;
    }

    @Override
    public b_2 p(int width, int height) {
        super.p(width, height);
        return this;
    }

    public b_2 q(a_2 options) {
        withOptions(options);
        return this;
    }

    public void m(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static Uri e(Intent intent) {
        return getOutput(intent);
    }

    public static class a_2 extends UCrop.Options {
        public void f(Bitmap.CompressFormat format) {
            setCompressionFormat(format);
        }
    }
}
