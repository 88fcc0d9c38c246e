/*
 * Reports row taps without touching the adapter. addTo registers a child-attach listener that
 * gives each row one shared click listener as the row attaches; that listener looks up the row's
 * adapter position and passes it to whatever ItemClickListener is set at the time of the tap.
 */
package com.velvavia.guideelitepass.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a RecyclerView's items with the tapped item's adapter position.
 */
public class RecyclerClickSupport {
    private final RecyclerView recyclerView;
    private ItemClickListener itemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position is read at tap time, not at attach time, so a row the RecyclerView has
            // recycled for another item reports the item it shows now.
            int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
            itemClickListener.onItemClicked(recyclerView, position, v);
        }
    };

    private RecyclerClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static RecyclerClickSupport addTo(RecyclerView recyclerView) {
        return new RecyclerClickSupport(recyclerView);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
