/*
 * Shows a list of CartoonItem rows in a RecyclerView using the row_app layout. onCreateViewHolder
 * and onBindViewHolder hand off to createAppViewHolder and bindItem, which cast to AppViewHolder.
 * Each holder forwards taps on its card to the listener set through setClickListener, passing the
 * adapter position. The list passed to the constructor is held as given, so getItemCount follows
 * its current size.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.R;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.model.CartoonItem;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the caller passed in; any change to it must be followed by a notify call
     * for rows to refresh.
     */
    private List<CartoonItem> items;
    private OnItemClickListener clickListener;

    public AppAdapter(ArrayList<CartoonItem> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private LayoutInflater inflater;
    /**
     * Overwritten on every bind, so it only holds the most recently bound item.
     */
    private CartoonItem currentItem;
    private Context context;

    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(inflater.inflate(R.layout.row_app, parent, false), viewType);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The title is always set, while the image loads only for a non-null, non-empty URL. Otherwise
     * Glide.clear empties the thumbnail, so a recycled view does not keep the previous row's
     * picture.
     */
    public void bindItem(AppViewHolder holder, int position) {
        currentItem = items.get(position);
        holder.titleView.setText(currentItem.getTitle());
        if (currentItem.getImageUrl() != null && !currentItem.getImageUrl().equals("")) {
            ImageLoader.with(context).request().load(currentItem.getImageUrl())
                    .placeholder(R.drawable.no_image_thumbnail).defaultTransform()
                    .into(holder.thumbnail);
        } else {
            Glide.clear(holder.thumbnail);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns 2, and this value reaches AppViewHolder's constructor, which
        // ignores it.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AppViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView thumbnail;
        private CardView container;
        private View rootView;
        private TextView titleView;

        public AppViewHolder(View itemView, int viewType) {
            super(itemView);
            rootView = itemView;
            thumbnail = itemView.findViewById(R.id.ivApp);
            container = itemView.findViewById(R.id.containerApp);
            titleView = itemView.findViewById(R.id.tvTitle);

            // Only the card container is clickable, not the whole root view.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // clickListener must be set before any tap, because it is called without a null check;
            // getAdapterPosition can be NO_POSITION while the adapter is changing.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
