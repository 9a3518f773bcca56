package com.valdara.logoquiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.R;

/**
 * Draws one star per point, so the item count is the points value itself. For example, 3 points
 * draw 3 stars and 0 points draw none.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.StarViewHolder> {

    private Context context;
    private int points;

    public PointsAdapter(Context context, int points) {
        this.context = context;
        this.points = points;
    }

    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the points_item layout
        View view = LayoutInflater.from(context).inflate(R.layout.points_item, parent, false);
        return new StarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return points;
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        // No need to set data here as stars are just icons
    }

    // ViewHolder class
    public static class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
            // No fields to find as it's just repeating the star layout
        }
    }
}
