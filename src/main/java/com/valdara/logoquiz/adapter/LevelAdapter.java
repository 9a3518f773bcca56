/*
 * Shows one card per level with its number, points, guessed/total logo count and a percentage
 * progress bar, and opens the level's stage screen from its start button. Locking is decided at
 * bind time by comparing the sum of guessed logos over all levels, computed once in the
 * constructor, against each level's unlock threshold. The result is written back into the
 * LevelProgress object. The card colour depends only on the row position.
 */
package com.valdara.logoquiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.LevelStagesActivity;
import com.valdara.logoquiz.R;
import com.valdara.logoquiz.model.LevelProgress;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {

    private Context context;
    private List<LevelProgress> levelList;
    /**
     * Sum of getLogosGuessed over every level, fixed at construction; later changes to the list do
     * not change it. Example: levels with 10 and 5 guessed give 15.
     */
    int totalGuessed = 0;

    public LevelAdapter(Context context, List<LevelProgress> levelList) {
        this.context = context;
        this.levelList = levelList;
        for (int i =0 ; i<levelList.size(); i++)
            totalGuessed += levelList.get(i).getLogosGuessed();
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.level_item, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        LevelProgress level = levelList.get(position);

        holder.levelNoTv.setText("Level "+ level.getLevelNo());
        holder.levelPointsTv.setText(String.valueOf(level.getPoints()));
        holder.levelLogosTv.setText(level.getLogosGuessed()+"/"+level.getTotalLogos());
        // Dividing as float before scaling keeps the fraction, and the int cast truncates: 7 of 12
        // guessed is 58.33, shown as 58%. With zero total and zero guessed the NaN result casts to
        // 0.
        int progress = (int) ((float) level.getLogosGuessed() / level.getTotalLogos() * 100);

        holder.progressBar.setMax(100);  // Progress is shown as a percentage
        holder.progressBar.setProgress(progress);

        // Calculate and set percentage
        holder.progressPercentageTv.setText(progress+"%");
        // Unlocking uses the overall total, not this level's own count: with 15 guessed in all, a
        // level needing 20 stays locked and one needing 15 opens.
        level.setLocked(totalGuessed < level.getRequiredLogosToUnlock());

        Log.d("checking", "Position : "+position+", Guessed : "+level.getLogosGuessed()+", Required : "+ level.getRequiredLogosToUnlock());

        // Handle locked levels
        if (level.isLocked()) {
            holder.levelLockLayout.setVisibility(View.VISIBLE);
            // Hiding the start button is what blocks entry to a locked level; the click listener
            // below is attached either way.
            holder.startButton.setVisibility(View.GONE);
            holder.levelLockText.setText("Answer "+level.getRequiredLogosToUnlock()+" logos to unlock");
        } else {
            holder.levelLockLayout.setVisibility(View.GONE);
            holder.startButton.setVisibility(View.VISIBLE);
        }

        // Handle click on the level
        holder.startButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, LevelStagesActivity.class);
            // The level number sent is position + 1, so the list must hold level 1 at index 0 and
            // the rest in order.
            intent.putExtra("levelNo", position+1);

            context.startActivity(intent);
        });

        updateColor(holder, position);
    }

    /**
     * Positions 1 to 4 get their own colours; position 0 and every position above 4 fall to the
     * default colour.
     */
    private void updateColor(LevelViewHolder holder, int position) {
        switch (position){
            case 1:
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.level1_color));
                break;
            case 2:
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.level2_color));
                break;
            case 3:
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.level3_color));
                break;
            case 4:
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.level4_color));
                break;
            default:
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.default_color));
        }
    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    public static class LevelViewHolder extends RecyclerView.ViewHolder {

        TextView levelNoTv;
        TextView levelPointsTv;
        TextView levelLogosTv;
        TextView progressPercentageTv;
        ProgressBar progressBar;
        LinearLayout levelLockLayout;
        TextView levelLockText;
        View startButton;
        CardView cardview;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            levelNoTv = itemView.findViewById(R.id.levelNoTv);
            levelPointsTv = itemView.findViewById(R.id.levelPointsTv);
            levelLogosTv = itemView.findViewById(R.id.levelLogosTv); // "X/Y logos" display
            progressPercentageTv = itemView.findViewById(R.id.progressPercentageTv); // Percentage display
            progressBar = itemView.findViewById(R.id.progressBar);
            levelLockLayout = itemView.findViewById(R.id.levelLockLayout);
            levelLockText = itemView.findViewById(R.id.levelLockText);
            startButton = itemView.findViewById(R.id.startButton);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
