/*
 * Binds each StickerPack to a list row. A row shows the pack name, up to previewImageCount preview
 * images decoded from the assets, and either the add button or the added mark, chosen by
 * pack.added. A tap on the row goes to the activity's onPackClicked and a tap on the add button
 * goes to the listener. previewImageCount starts at 0, so rows show no previews until
 * setPreviewImageCount supplies a count.
 */
package com.renvitec.godwhasticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class StickerPackAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {

    interface ItemClickListener {
        void onAddButtonClicked(StickerPack pack);
    }

    private final StickerPackListActivity activity;
    private List<StickerPack> stickerPacks;
    private final ItemClickListener listener;
    /**
     * Zero until the first call to setPreviewImageCount.
     */
    private int previewImageCount;

    StickerPackAdapter(StickerPackListActivity activity, List<StickerPack> stickerPacks, ItemClickListener listener) {
        this.activity = activity;
        this.stickerPacks = stickerPacks;
        this.listener = listener;
    }

    /**
     * The rows are bound again only when the count changes, since the list's layout listener calls
     * this after every layout pass.
     */
    void setPreviewImageCount(int previewImageCount) {
        if (this.previewImageCount != previewImageCount) {
            this.previewImageCount = previewImageCount;
            notifyDataSetChanged();
        }
    }

    /**
     * This does not notify the adapter, so rows keep their old binding until a notify call or a
     * rebind.
     */
    void setStickerPackList(List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
    }

    @NonNull
    @Override
    public StickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false);
        return new StickerPackViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPackViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        holder.titleView.setText(pack.name);
        holder.itemView.setOnClickListener(v -> activity.onPackClicked(pack));
        // Holders are recycled, so without this the previews from an earlier bind would pile up in
        // the row.
        holder.imageRowView.removeAllViews();
        // Worked example: with 7 images and a count of 5, five previews are shown. With 3 images
        // and a count of 5, three are shown. With a count of 0, none are shown.
        for (int i = 0; i < Math.min(previewImageCount, pack.imageNames.size()); i++) {
            ImageView image = (ImageView) LayoutInflater.from(activity)
                    .inflate(R.layout.sticker_image, holder.imageRowView, false);
            // Each bind decodes the images on the calling thread. A null drawable leaves that
            // preview blank.
            image.setImageDrawable(StickerFileUtils.getStickerImage(activity, pack.identifier, pack.imageNames.get(i)));
            holder.imageRowView.addView(image);
        }
        // The add button and the added mark always take opposite visibilities, so exactly one of
        // them shows.
        holder.addButton.setVisibility(pack.added ? View.GONE : View.VISIBLE);
        holder.addedView.setVisibility(pack.added ? View.VISIBLE : View.GONE);
        // The lambda captures the pack bound at this position, so a recycled holder reports its
        // current pack.
        holder.addButton.setOnClickListener(v -> listener.onAddButtonClicked(pack));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }
}
