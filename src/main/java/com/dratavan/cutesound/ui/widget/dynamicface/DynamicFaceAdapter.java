/*
 * The cells of a face (emoji animation) grid: each shows the face's first picture from its
 * downloaded folder with its name below (the name is left out in chats, setIm(true)); a tap
 * hands the face to the click listener.
 */
package com.dratavan.cutesound.ui.widget.dynamicface;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratavan.xchat_android_core.room.face.FaceInfo;

import java.io.File;
import java.util.List;

public class DynamicFaceAdapter extends BaseAdapter {
    private final Context context;
    private final List<FaceInfo> faces;
    /**
     * This is read on each getView, so a change shows only in cells bound afterwards.
     */
    private boolean im;
    private OnFaceItemClickListener listener;

    public DynamicFaceAdapter(Context context, List<FaceInfo> faces) {
        this.context = context;
        this.faces = faces;
    }

    public void setIm(boolean im) {
        this.im = im;
    }

    public void setOnFaceItemClickListener(OnFaceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem assumes a list and is only reached for positions
        // below this count.
        return faces == null ? 0 : faces.size();
    }

    @Override
    public FaceInfo getItem(int position) {
        return faces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        // Only a LinearLayout is reused, since getView relies on the icon being child 0 and the
        // name child 1, as built below.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            int size = (int) (40 * density);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setTextSize(11);
            name.setTextColor(Color.parseColor("#999999"));
            cell.addView(name);
        }
        final FaceInfo face = getItem(position);
        ImageView icon = (ImageView) cell.getChildAt(0);
        TextView name = (TextView) cell.getChildAt(1);
        // The icon is loaded from the local file of the face's picture 0; Glide replaces any
        // earlier load on a reused ImageView.
        Glide.with(context).load(new File(face.getFacePath(0))).into(icon);
        name.setText(face.getName());
        // Visibility is set on every bind because a reused cell keeps its previous setting.
        name.setVisibility(im ? View.GONE : View.VISIBLE);
        // The click handler is set again on each bind, so a reused cell reports the face it shows
        // now.
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFaceItemClick(face);
            }
        });
        return cell;
    }

    public interface OnFaceItemClickListener {
        void onFaceItemClick(FaceInfo faceInfo);
    }
}
