/*
 * Builds the Logo list for one level. It reads that level's guessed positions from level_progress,
 * parses assets/logos.json, and takes the level's entry from the levels array. Each entry becomes
 * a Logo whose drawable id is looked up by name and whose guessed flag comes from the stored
 * positions. IS_SOUND_ENABLED is a mutable static flag shared across the process and starts as
 * true.
 */
package com.valdara.logoquiz;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.Logo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Static {

    public static boolean IS_SOUND_ENABLED = true;

    public static List<Logo> loadLogosFromJson(Context context,int levelNo,DatabaseHelper dbHelper) {
        AssetManager assetManager = context.getAssets();
        List<Logo> logoList = new ArrayList<>();

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // levelNo is 1-based: the same number is the level_no key here and becomes a 0-based index
        // into the JSON array below.
        Cursor cursor = database.rawQuery("SELECT guessedLogos FROM level_progress WHERE level_no = ?", new String[]{String.valueOf(levelNo)});

        // If the level has no row, this stays empty and no logo is marked guessed.
        String guessedLogos= "";
        if (cursor.moveToFirst()) {
            guessedLogos = cursor.getString(0);
        }

        cursor.close();

        try {

            InputStream inputStream = assetManager.open("logos.json");

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(reader, JsonObject.class);
            reader.close();

            JsonArray levelsArray = jsonObject.getAsJsonArray("levels");
            // Level 1 maps to index 0, level 2 to index 1, and so on.
            JsonArray levelArray = levelsArray.get(levelNo - 1).getAsJsonArray();

            // Создайте список для хранения индексов угаданных логотипов
            List<Integer> guessedLogosIndices = new ArrayList<>();

            if (!guessedLogos.isEmpty()) {
                // Stored as comma-separated positions within the level, for example "0,2" becomes
                // [0, 2], so the first and third logos are marked guessed.
                String[] indices = guessedLogos.split(",");
                for (String index : indices) {
                    guessedLogosIndices.add(Integer.parseInt(index));
                }
            }


            // Счетчик для индексации логотипов
            int currentIndex = 0;

            for (JsonElement logoElement : levelArray) {
                JsonObject logoObject = logoElement.getAsJsonObject();

                String name = logoObject.get("name").getAsString();
                String description = logoObject.get("description").getAsString();
                String drawableName = logoObject.get("drawable").getAsString();
                int points = logoObject.get("points").getAsInt();

                // getIdentifier returns 0 when no drawable has that name.
                int drawableResId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());

                // Проверяем, угадан ли текущий логотип
                boolean isGuessed = guessedLogosIndices.contains(currentIndex);

                logoList.add(new Logo(name, description, drawableResId, isGuessed,points));

                currentIndex++;
            }
        } catch (IOException e) {
            // On a read failure, the exception is only printed and the logos collected so far are
            // returned, which may be an empty list.
            e.printStackTrace();
        }

        return logoList;
    }
}
