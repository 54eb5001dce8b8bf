/*
 * Feeds a RecyclerView with one row per entry of the thumbs array and loads each row's picture
 * from the app's assets with Picasso. onCreateViewHolder inflates the item layout and finds its
 * ImageView once per holder. onBindViewHolder then fills that view and attaches a tap handler that
 * passes the tapped row to the listener given at construction. getItemCount ties the row count to
 * the array, so the array must not change size while it is shown.
 */
package admin.example.com.blenderphoto.Adapetr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import admin.example.com.blenderphoto.R;

/**
 * Shows the background thumbnails from the assets; a tap reports the thumbnail's position.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface ClickViewListener {
        void ViewClicked(View v, int position);
    }

    private Context context;
    private String[] thumbs;
    private ClickViewListener listener;

    public CategoryAdapter(Context context, String[] thumbs, ClickViewListener listener) {
        this.context = context;
        this.thumbs = thumbs;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Entries in thumbs are paths relative to the assets folder; the android_asset prefix
        // turns each into a URI that Picasso can read.
        Picasso.get().load("file:///android_asset/" + thumbs[position]).into(holder.imgThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of using the bound position, so the
                // index follows the holder if rows shift after binding.
                listener.ViewClicked(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbs.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;

        ViewHolder(View itemView) {
            super(itemView);
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumb);
        }
    }
}
