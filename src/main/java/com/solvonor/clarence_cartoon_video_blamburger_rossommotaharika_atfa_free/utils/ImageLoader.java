/*
 * A small fluent wrapper around Glide. with() binds a RequestManager to a context, and request()
 * starts a Request whose calls chain load, an optional placeholder and centerCrop, and end with
 * into(view). load must be called first, because placeholder, defaultTransform and into all build
 * on the builder that load sets.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {

    private RequestManager manager;

    private ImageLoader(Context context) {
        manager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public Request request() {
        return new Request();
    }

    /**
     * This is an inner class so that load can use the enclosing manager; each call replaces
     * builder with the returned builder.
     */
    public class Request {

        private DrawableRequestBuilder<String> builder;

        public Request load(String url) {
            builder = manager.load(url);
            return this;
        }

        public Request placeholder(int resId) {
            builder = builder.placeholder(resId);
            return this;
        }

        public Request defaultTransform() {
            builder = builder.centerCrop();
            return this;
        }

        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
