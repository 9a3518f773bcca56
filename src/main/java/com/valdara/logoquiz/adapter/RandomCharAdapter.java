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
import java.util.Random;

/**
 * A pool of 14 tiles. It holds the answer letters in random slots, with the rest filled by letters
 * not already in the pool. '-' marks an empty slot, and both '-' and '*' are drawn hidden.
 */
public class RandomCharAdapter extends RecyclerView.Adapter<RandomCharAdapter.CharViewHolder> {
    private int originalMaxChars = 0;
    private Context context;
    private List<Character> charList;
    private OnCharClickListener listener;

    public RandomCharAdapter(Context context, List<Character> originalCharList, OnCharClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.charList = generateRandomCharList(originalCharList);
    }

    // Generate random char list with 14 boxes
    private List<Character> generateRandomCharList(List<Character> originalCharList) {
        originalMaxChars = originalCharList.size();
        List<Character> maxList = new ArrayList<>();
        Random random = new Random();

        // Initialize with 14 blank characters ('-' marks an empty box)
        for (int i = 0; i < 14; i++) {
            maxList.add('-');
        }

        // Randomly place original characters in the 14 boxes
        for (Character c : originalCharList) {
            int randomIndex;
            do {
                randomIndex = random.nextInt(14);
            } while (maxList.get(randomIndex) != '-');
            // Letters are uppercased when placed. The answer check elsewhere ignores case.
            maxList.set(randomIndex, Character.toUpperCase(c));
        }

        // Fill the remaining boxes with random uppercase characters
        for (int i = 0; i < maxList.size(); i++) {
            if (maxList.get(i) == '-') {
                char randomChar;
                do {
                    int randomAscii = random.nextInt(26); // A-Z
                    randomChar = (char) ('A' + randomAscii);
                } while (originalCharList.contains(randomChar) || maxList.contains(randomChar)); // Ensure no duplicates
                maxList.set(i, randomChar);
            }
        }

        return maxList;
    }

    // Add character to the first available empty box
    public void addChar(Character c) {
        // A returned letter goes into the first '-' slot, not necessarily the slot it came from.
        for (int i = 0; i < charList.size(); i++) {
            if (charList.get(i).equals('-')) {
                charList.set(i, c);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it show up on the next bind.
     */
    public List<Character> getCharList() {
        return charList;
    }

    // Interface for handling char click events
    public interface OnCharClickListener {
        void onCharClick(char c);
    }

    @NonNull
    @Override
    public CharViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.random_char_item, parent, false);
        return new CharViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharViewHolder holder, int position) {
        Character c = charList.get(position);

        holder.charTextView.setText(String.valueOf(c));

        // Hide the box when its character is '-' or '*'
        if (c == '-'|| c == '*') {
            holder.itemView.setVisibility(View.INVISIBLE);  // Hide empty boxes
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // Handle box click to add the character to the original character list
        holder.itemView.setOnClickListener(v -> {
            checkSpace(holder, position);
        });
    }

    private void checkSpace(CharViewHolder holder, int position) {

        //check if free boxes exist !

        int freeBoxes = 0;
        for (int i = 0; i < charList.size(); i++) {
            if (charList.get(i).equals('-')) {
                freeBoxes = freeBoxes+1;
            }
        }
        // Taps are ignored once the number of empty slots equals the answer length. For a 5-letter
        // answer, 5 taps leave 5 '-' slots, which means every answer box is filled.
        if(freeBoxes!=originalMaxChars){
            char c = charList.get(position);
            // The view is hidden directly because no notify call follows. The '-' written below
            // hides the tile on later binds.
            holder.itemView.setVisibility(View.INVISIBLE);  // Hide the clicked box
            charList.set(position, '-');
            listener.onCharClick(c);  // Notify the activity that the char was clicked
        }

    }

    @Override
    public int getItemCount() {
        return charList.size();
    }

    public static class CharViewHolder extends RecyclerView.ViewHolder {
        TextView charTextView;

        public CharViewHolder(@NonNull View itemView) {
            super(itemView);
            charTextView = itemView.findViewById(R.id.charTextView);
        }
    }
}
