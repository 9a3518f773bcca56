/*
 * Fills a grid with one level's logo images, marks the logos already guessed, and opens the
 * guessing screen for a tapped logo, passing its list position and the level number as extras.
 */
package com.valdara.logoquiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.GuessActivity;
import com.valdara.logoquiz.R;
import com.valdara.logoquiz.model.Logo;

import java.util.List;

public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.LogoViewHolder> {

    private Context context;
    private List<Logo> logoList;
    /**
     * Only forwarded to GuessActivity on each tap; it does not affect what is displayed.
     */
    int levelNo;

    public LogoAdapter(Context context, List<Logo> logoList, int levelNo) {
        this.context = context;
        this.logoList = logoList;
        this.levelNo = levelNo;
    }

    @NonNull
    @Override
    public LogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.logo_item, parent, false);
        return new LogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoViewHolder holder, int position) {
        // Set logo image
        holder.logoImageView.setImageResource(logoList.get(position).getDrawable());

        // Show the guessed marker for guessed logos
        if(logoList.get(position).isGuessed()){
            // Both branches set visibility because holders are recycled; without the GONE branch a
            // marker from a guessed logo could stay on a reused row.
            holder.isGuessedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.isGuessedLayout.setVisibility(View.GONE);
        }

        holder.logoImageView.setOnClickListener(v -> {
            // Start a new activity to show the selected logo
            Intent intent = new Intent(context, GuessActivity.class);
            // The extra is the index into logoList captured when this row was bound, not an id
            // stored on the Logo.
            intent.putExtra("position", position);
            intent.putExtra("levelNo", levelNo);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return logoList.size();
    }

    public static class LogoViewHolder extends RecyclerView.ViewHolder {

        ImageView logoImageView;
        RelativeLayout isGuessedLayout;

        public LogoViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.logoImageView);
            isGuessedLayout = itemView.findViewById(R.id.isGuessedLayout);
        }
    }
}
