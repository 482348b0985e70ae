/*
 * Downloads a JSON array from PubConfig.pubJsonUrl and turns it into CartoonItem objects held in a
 * static list that every PubLoader instance shares, so one instance can load and another can read.
 * load clears the list, reads the whole body, parses every entry and only then publishes the new
 * list. isLoaded and getItems report on whatever was last published. Network and parse failures
 * both come out as IOException and leave the list unloaded.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.loader;

import android.content.Context;

import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.config.PubConfig;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.model.CartoonItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PubLoader {

    /**
     * Shared by all instances; null means nothing has been loaded or the last load failed.
     */
    private static ArrayList<CartoonItem> items;

    public PubLoader(Context context) {
    }

    public boolean isLoaded() {
        return items != null;
    }

    public ArrayList<CartoonItem> getItems() {
        // Never returns null: when nothing is loaded it returns a new empty list, otherwise the
        // shared list itself.
        return items != null ? items : new ArrayList<CartoonItem>();
    }

    public void load() throws IOException {
        // Cleared before fetching, so a failed load leaves isLoaded false instead of keeping the
        // previous list.
        items = null;
        HttpURLConnection connection = (HttpURLConnection) new URL(PubConfig.pubJsonUrl).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            ArrayList<CartoonItem> loaded = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                loaded.add(new CartoonItem(item.getString("title"), item.optString("image"), item.getString("url")));
            }
            // Set only after every entry has parsed, so one bad entry leaves the list null.
            items = loaded;
        } catch (JSONException e) {
            // Wrapped so callers only have to handle IOException.
            throw new IOException(e);
        } finally {
            // Runs on both success and failure.
            connection.disconnect();
        }
    }
}
