// Stand-in for the image library under its obfuscated name: hands on to Glide.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class e_2 {
    public static e_2 b(Context context) {
        return new e_2();
    }

    public void a(ImageView view) {
        Glide.clear(view);
    }
}
