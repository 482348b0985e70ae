/*
 * Shows the cartoon list that PubLoader already holds as a two-column RecyclerView grid, and opens
 * an item's video URL through an ACTION_VIEW intent when its card is tapped. onCreate reads the
 * list once, builds both the layout manager and AppAdapter from it, and registers this activity as
 * the click listener. onItemClick indexes that same list by adapter position, so the list and the
 * adapter must stay in step.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.adapters.AppAdapter;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.adapters.MyGridLayoutManager;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.loader.PubLoader;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.model.CartoonItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AppAdapter.OnItemClickListener {

    /**
     * Snapshot taken in onCreate and never refreshed; nothing is fetched here, so if no load has
     * succeeded this is an empty list and the grid stays empty.
     */
    private ArrayList<CartoonItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        items = new PubLoader(this).getItems();
        RecyclerView recyclerView = findViewById(R.id.rvApps);
        // The layout manager gets its own Object copy of the items and a span count of 2.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 2, new ArrayList<Object>(items)));
        AppAdapter adapter = new AppAdapter(items, this);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View v) {
        // The position is an index into items, so it is only valid while the adapter shows this
        // same list.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getVideoUrl())));
    }
}
