/*
 * A horizontal strip of the other user's album in a chat: one rounded thumbnail per photo or
 * video cover. A tap reports the view and its position to OnItemClickListener.
 */
package app.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

/**
 * Thumbnails are bound from the list held here, and taps are reported through the optional
 * listener below.
 */
public class AlbumPhotoAdapter extends RecyclerView.Adapter<AlbumPhotoAdapter.PhotoHolder> {

    private final Context context;
    private final List<passedPhotoAndVideoBean> photos;
    /**
     * The listener is read at tap time, so it can be set after items are bound; while it is null,
     * taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AlbumPhotoAdapter(Context context, List<passedPhotoAndVideoBean> photos) {
        this.context = context;
        // The list reference is kept as given and is not copied, so the caller's later changes to
        // it show once the adapter is notified.
        this.photos = photos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_album_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // Binding a recycled holder sets a new click listener, which replaces the one from its
        // previous item.
        ImageLoadUtils.loadImage(context, photos.get(position).getPhotoUrl(), holder.photo);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read when the tap happens rather than taken from the bind,
                // so items inserted or removed since binding still give the current index; during
                // a removal it can be -1.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called with it.
        return photos == null ? 0 : photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;

        PhotoHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so binding does not search the view
            // tree again.
            photo = itemView.findViewById(R.id.iv_album_photo);
        }
    }
}
