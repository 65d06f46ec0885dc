package com.renvitec.godwhasticker;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the pack list: the name, the preview images and the add button or its "added" mark.
 */
class StickerPackViewHolder extends RecyclerView.ViewHolder {

    final TextView titleView;
    final LinearLayout imageRowView;
    final Button addButton;
    final View addedView;

    /**
     * The views are found once per row so that binds don't search the tree. If the layout lacks an
     * id, that field is null.
     */
    StickerPackViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        addButton = itemView.findViewById(R.id.add_button_on_list);
        addedView = itemView.findViewById(R.id.sticker_pack_added);
    }
}
