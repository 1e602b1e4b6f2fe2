/*
 * Lists video clips to be merged, plus one trailing slot, and reports taps through
 * OnSplitClickListener. getItemCount and getItemViewType together add the extra slot. Clip rows
 * are type 2, and the last row is type 1, which is also the only row when the list is null or
 * empty. onBindViewHolder sets each row up by its type and passes that type code, the position and
 * the whole list to the listener. clickListener must be assigned before any row is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.main.bean.VideoClipItem;

import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.RoundImageView;

public class VideoMergeAdapter extends RecyclerView.Adapter<VideoMergeAdapter.SplitViewHolder> {
    public Context context;
    public List<VideoClipItem> items;
    /**
     * The constructor leaves this unset, so callers assign it directly.
     */
    public OnSplitClickListener clickListener;

    public VideoMergeAdapter(Context context, List<VideoClipItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public VideoMergeAdapter.SplitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_merge, parent, false);
        return new SplitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SplitViewHolder holder, int position) {
        // With three clips the count is 4. Positions 0 to 2 are type 2 and bind clips, and
        // position 3 is type 1.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            // The extra slot hides the change icon and loads no image here. Only its image view
            // reports taps.
            holder.changeView.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so the listener gets the index the row
                    // had when it was last bound.
                    clickListener.onViewClick(1, v, position, items);
                }
            });
        } else {
            // Indexing items by position holds because type 2 occurs only for positions below
            // items.size().
            Glide.with(context).load(items.get(position).path).into(holder.image);
            holder.changeView.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewClick(2, v, position, items);
                }
            });
            holder.changeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image and the change icon both report type 2 with the same position. The
                    // listener tells them apart by the view it is passed.
                    clickListener.onViewClick(2, v, position, items);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the extra slot.
        if (items == null || items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing extra item (or the only item when the list is empty) is type 1
        if (items == null || items.size() == 0) {
            return 1;
        }
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    public interface OnSplitClickListener {
        /**
         * type is 1 for the extra slot and 2 for a clip, and items is the adapter's own list.
         */
        void onViewClick(int type, View view, int position, List<VideoClipItem> items);
    }

    public static class SplitViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;
        public ImageView changeView;

        public SplitViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every rebind.
            image = itemView.findViewById(R.id.ivVideoSplitImage);
            changeView = itemView.findViewById(R.id.ivVideoSplitChange);
        }
    }
}
