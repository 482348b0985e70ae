/*
 * Sets up a grid layout whose span lookup gives full-width rows to an optional header at position
 * 0 and a footer after the last item, with one span for every other cell, and fixes the direction
 * to left-to-right.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

public class MyGridLayoutManager extends GridLayoutManager {

    private List<Object> items;
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int spanCount;
    private boolean headerEnabled = false;
    private boolean footerEnabled = false;

    public MyGridLayoutManager(Context context, int spanCount, List<Object> items) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                // With the header on, items shift down by one. With 10 items, size is 11, so the
                // header is position 0 and the footer is 11. Both flags start false, and nothing
                // in this class changes them, so as written every position gets a span of 1.
                int size = headerEnabled ? items.size() + 1 : items.size();
                if ((position == 0 && headerEnabled) || (position == size && footerEnabled)) {
                    spanSize = MyGridLayoutManager.this.spanCount;
                }

                return spanSize;
            }
        };
        this.items = items;
        this.setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL() {
        // Always false, so columns are laid out left to right even in right-to-left locales.
        return false;
    }
}
