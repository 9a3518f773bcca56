package com.valdara.logoquiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer boxes for one logo. A null entry is an empty box. selectedPosition is the box the next
 * letter goes into, and -1 means no box is selected.
 */
public class OriginalCharAdapter extends RecyclerView.Adapter<OriginalCharAdapter.CharViewHolder> {

    private Context context;
    private List<Character> charList;
    /**
     * Starts at 0 so the first letter goes into the first box.
     */
    private int selectedPosition = 0;
    private String logoName;
    private OnCharActionListener listener;

    // Callback interface for character removal and guess results
    public interface OnCharActionListener {
        void onCharRemoved(char c);
        void onLogoGuessedCorrectly();
        void onLogoGuessedIncorrectly();
    }

    public OriginalCharAdapter(Context context, int logoLength, String logoName, OnCharActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.logoName = logoName;

        // Initialize charList with empty placeholders (null values)
        charList = new ArrayList<>();
        for (int i = 0; i < logoLength; i++) {
            charList.add(null);
        }
    }

    @NonNull
    @Override
    public CharViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.original_char_item, parent, false);
        return new CharViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharViewHolder holder, int position) {
        Character c = charList.get(position);
        if (c != null) {
            holder.charBoxTextView.setText(String.valueOf(c));
        } else {
            holder.charBoxTextView.setText("");  // Empty for unset characters
        }

        // Highlight the selected box
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_selected_box);  // Selected background
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_default_box);   // Default background
        }

        // Handle box click for removing a character
        holder.itemView.setOnClickListener(v -> {
            // Remove the character from the box
            if (c != null) {
                charList.set(position, null);  // Remove character from box
                listener.onCharRemoved(c);  // Notify activity that a character is removed

            }
            // Update the selected position and refresh UI
            selectedPosition = position;

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return charList.size();
    }

    // Add a character to the first empty box or replace a box when a character is clicked
    public void addCharToBox(char c) {
        // -1 is set after the last empty box was filled. The loop then takes the first null box,
        // and nothing changes if there is none.
        if (selectedPosition == -1) {
            // Find the first empty box
            for (int i = 0; i < charList.size(); i++) {
                if (charList.get(i) == null) {
                    charList.set(i, c);
                    selectedPosition = findNextEmptyPosition();
                    break;
                }
            }
        } else {
            // If a specific position is selected, replace the character in that box
            charList.set(selectedPosition, c);
            selectedPosition = findNextEmptyPosition();  // Automatically move to the next empty box
        }

        notifyDataSetChanged();

        // Check if all boxes are filled
        if (!charList.contains(null)) {
            checkLogoName();
        }
    }

    // Automatically move selection to the next empty box after any action
    private int findNextEmptyPosition() {
        // Searches forward from the selection, then wraps to the start. With 5 boxes, selection 3
        // and empty boxes {1,4}, it returns 4; if only box 1 is empty, it returns 1. From -1 it
        // scans every box.
        for (int i = selectedPosition + 1; i < charList.size(); i++) {
            if (charList.get(i) == null) {
                return i;  // Next empty box after the currently selected one
            }
        }

        // Wrap around if necessary (if no empty box is found after selectedPosition)
        for (int i = 0; i < selectedPosition; i++) {
            if (charList.get(i) == null) {
                return i;
            }
        }

        return -1;  // No empty boxes found
    }

    private void checkLogoName() {
        // Create the guessed logo name from the character list
        StringBuilder guessedLogoName = new StringBuilder();
        for (Character c : charList) {
            guessedLogoName.append(c);
        }

        // Check if the guessed name matches the logo name
        if (guessedLogoName.toString().equalsIgnoreCase(logoName)) {
            listener.onLogoGuessedCorrectly();  // Notify correct guess
        } else {
            listener.onLogoGuessedIncorrectly();  // Notify incorrect guess, but don't clear boxes automatically
        }
    }

    // ViewHolder for each character
    public static class CharViewHolder extends RecyclerView.ViewHolder {
        TextView charBoxTextView;

        public CharViewHolder(@NonNull View itemView) {
            super(itemView);
            charBoxTextView = itemView.findViewById(R.id.charBoxTextView);
        }
    }
}
