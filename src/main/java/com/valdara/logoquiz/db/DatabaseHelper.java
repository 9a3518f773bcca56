/*
 * Keeps the quiz's saved state: per-level progress rows in an SQLite table and small settings
 * (hint count, a guess counter, the sound flag) in SharedPreferences. SQLiteOpenHelper opens the
 * database lazily, so onCreate builds and seeds the table on the first getReadableDatabase or
 * getWritableDatabase call. Each level's guessed logo indexes are stored as one comma-separated
 * text column, kept separately from the numeric counters that updateLevelProgress writes.
 * resetData clears both stores together.
 */
package com.valdara.logoquiz.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.valdara.logoquiz.Static;
import com.valdara.logoquiz.model.LevelProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database info
    private static final String DATABASE_NAME = "logoQuiz.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops all saved level
     * progress.
     */
    private static final int DATABASE_VERSION = 1;

    // Table names
    private static final String TABLE_LEVEL_PROGRESS = "level_progress";

    // Common column names
    private static final String COLUMN_LEVEL_NO = "level_no";
    private static final String COLUMN_POINTS = "points";
    private static final String COLUMN_LOGOS_GUESSED = "logos_guessed";
    private static final String COLUMN_TOTAL_LOGOS = "total_logos";
    private static final String COLUMN_REQUIRED_LOGOS_TO_UNLOCK = "required_logos_to_unlock";
    /**
     * Holds the guessed logo indexes of a level as comma-separated text, such as "3,7,9", with ''
     * meaning none.
     */
    private static final String COLUMN_GUESSED_LOGOS = "guessedLogos";

    private static final String PREFS_NAME = "LogoQuizPrefs";
    private static final String KEY_HINTS_LEFT = "hintsLeft";
    public static final String KEY_GUESS_LEFT = "guessLeftToGetNextHint";
    /**
     * Used both to seed hints on first launch and as the fallback when the key is missing.
     */
    private static final int DEFAULT_HINTS = 20;
    private static final String KEY_SOUND_ENABLED = "isSoundEnabled";

    private SharedPreferences sharedPreferences;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Runs on every construction but writes only when the hint key is absent, so an existing
        // hint count survives app restarts.
        initHints();
    }

    // Called when the database is created for the first time
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creating level_progress table
        String CREATE_LEVEL_PROGRESS_TABLE = "CREATE TABLE " + TABLE_LEVEL_PROGRESS + "("
                + COLUMN_LEVEL_NO + " INTEGER PRIMARY KEY,"
                + COLUMN_POINTS + " INTEGER DEFAULT 0,"
                + COLUMN_LOGOS_GUESSED + " INTEGER DEFAULT 0,"
                + COLUMN_TOTAL_LOGOS + " INTEGER,"
                + COLUMN_REQUIRED_LOGOS_TO_UNLOCK + " INTEGER,"
                + COLUMN_GUESSED_LOGOS + " TEXT" + ")";
        // level_no is the primary key, so each level has exactly one row, and the update and
        // select methods below address rows by it.
        db.execSQL(CREATE_LEVEL_PROGRESS_TABLE);

        // Inserting initial data
        insertInitialData(db);
    }

    /**
     * Seeds five levels with their logo totals and unlock thresholds; points and logos_guessed
     * take their column default of 0.
     */
    private void insertInitialData(SQLiteDatabase db) {
        String INSERT_INITIAL_DATA = "INSERT INTO " + TABLE_LEVEL_PROGRESS +
                " (" + COLUMN_LEVEL_NO + ", " + COLUMN_TOTAL_LOGOS + ", " +
                COLUMN_REQUIRED_LOGOS_TO_UNLOCK + ", " + COLUMN_GUESSED_LOGOS + ") VALUES" +
                " (1, 30, 0, '')," +
                " (2, 30, 5, '')," +
                " (3, 40, 15, '')," +
                " (4, 50, 30, '')," +
                " (5, 65, 60, '')";
        // All five rows go in one INSERT statement with a multi-row VALUES list.
        db.execSQL(INSERT_INITIAL_DATA);
    }

    // Called when the database needs to be upgraded
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Recreating the table discards every player's progress and reseeds the five default
        // levels.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEVEL_PROGRESS);
        onCreate(db);
    }

    // Update the progress of a level
    public void updateLevelProgress(LevelProgress levelProgress) {
        // Writes the counters and the logo total and threshold, keyed by level number;
        // guessedLogos is not in the values, so the stored index list stays as it was.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_POINTS, levelProgress.getPoints());
        values.put(COLUMN_LOGOS_GUESSED, levelProgress.getLogosGuessed());
        values.put(COLUMN_TOTAL_LOGOS, levelProgress.getTotalLogos());
        values.put(COLUMN_REQUIRED_LOGOS_TO_UNLOCK, levelProgress.getRequiredLogosToUnlock());

        // Updating row
        db.update(TABLE_LEVEL_PROGRESS, values, COLUMN_LEVEL_NO + " = ?",
                new String[]{String.valueOf(levelProgress.getLevelNo())});
    }

    /**
     * Writes the setting to preferences and mirrors it into the shared static flag so code reading
     * that flag sees the change at once.
     */
    public void setSoundEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SOUND_ENABLED, enabled);
        editor.apply();

        Static.IS_SOUND_ENABLED = enabled;
    }

    public boolean isSoundEnabled() {
        // Sound defaults to on when no value has been saved yet.
        return sharedPreferences.getBoolean(KEY_SOUND_ENABLED, true);
    }

    public int getGuessLeftToGetNextHint() {
        return sharedPreferences.getInt(KEY_GUESS_LEFT, 0);
    }

    public void setGuessLeftToGetNextHint(int guessLeftToGetNextHint) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_GUESS_LEFT, guessLeftToGetNextHint);
        editor.apply();
    }

    /**
     * Zeroes points, counts and guessed lists on every level row (the null where clause matches
     * all rows) but keeps logo totals and unlock thresholds. Preference values go back to their
     * defaults, and the static sound flag is set to match.
     */
    public void resetData() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Reset level progress
        ContentValues levelProgressValues = new ContentValues();
        levelProgressValues.put(COLUMN_POINTS, 0);
        levelProgressValues.put(COLUMN_LOGOS_GUESSED, 0);
        levelProgressValues.put(COLUMN_GUESSED_LOGOS, ""); // Clear guessed logos
        db.update(TABLE_LEVEL_PROGRESS, levelProgressValues, null, null);

        // Reset hints and sound settings in SharedPreferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_HINTS_LEFT, DEFAULT_HINTS); // Reset hints to default
        editor.putInt(KEY_GUESS_LEFT, 0); // Reset guess left to default
        editor.putBoolean(KEY_SOUND_ENABLED, true); // Reset sound setting to enabled
        editor.apply();
        Static.IS_SOUND_ENABLED = true;
    }

    public int getTotalGuessedLogos() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Adds logos_guessed across all levels; for example, counts 10, 4 and 0 give 14.
        String query = "SELECT SUM(" + COLUMN_LOGOS_GUESSED + ") AS total FROM " + TABLE_LEVEL_PROGRESS;
        Cursor cursor = db.rawQuery(query, null);

        int totalGuessedLogos = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                totalGuessedLogos = cursor.getInt(cursor.getColumnIndex("total"));
            }
            cursor.close();
        }
        return totalGuessedLogos;
    }

    /**
     * Public so callers can re-seed hints; it only writes when the key is missing.
     */
    public void initHints() {
        if (!sharedPreferences.contains(KEY_HINTS_LEFT)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(KEY_HINTS_LEFT, DEFAULT_HINTS);
            editor.apply();
        }
    }

    public int getHintsLeft() {
        return sharedPreferences.getInt(KEY_HINTS_LEFT, DEFAULT_HINTS);
    }

    // Update the number of hints left
    public void updateHintsLeft(int hintsLeft) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_HINTS_LEFT, hintsLeft);
        editor.apply();
    }

    // Add hints
    public void addHints(int hintsToAdd) {
        // Read-then-write with no upper limit; for example, 3 hints plus 5 stores 8.
        int currentHints = getHintsLeft();
        updateHintsLeft(currentHints + hintsToAdd);
    }

    // Use a hint
    public void useHint() {
        int currentHints = getHintsLeft();
        // The check keeps the count from going below zero; with 0 hints the call does nothing.
        if (currentHints > 0) {
            updateHintsLeft(currentHints - 1);
        }
    }

    /**
     * Builds one LevelProgress per table row with the numeric columns only; the guessed index text
     * and the locked flag are not filled here.
     */
    public List<LevelProgress> getAllLevelDetails() {
        List<LevelProgress> levelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_LEVEL_PROGRESS;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                LevelProgress levelProgress = new LevelProgress();
                levelProgress.setLevelNo(cursor.getInt(cursor.getColumnIndex(COLUMN_LEVEL_NO)));
                levelProgress.setPoints(cursor.getInt(cursor.getColumnIndex(COLUMN_POINTS)));
                levelProgress.setLogosGuessed(cursor.getInt(cursor.getColumnIndex(COLUMN_LOGOS_GUESSED)));
                levelProgress.setTotalLogos(cursor.getInt(cursor.getColumnIndex(COLUMN_TOTAL_LOGOS)));
                levelProgress.setRequiredLogosToUnlock(cursor.getInt(cursor.getColumnIndex(COLUMN_REQUIRED_LOGOS_TO_UNLOCK)));

                levelList.add(levelProgress);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return levelList;
    }

    /**
     * Appends one logo index to a level's stored list only if it is not already there. Only the
     * text column changes; logos_guessed is written separately through updateLevelProgress.
     */
    public void saveGuessedLogo(int levelNo, int logoIndex) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_GUESSED_LOGOS + " FROM " + TABLE_LEVEL_PROGRESS + " WHERE " + COLUMN_LEVEL_NO + " = ?", new String[]{String.valueOf(levelNo)});
        // Stays empty when no row matches levelNo, so an unknown level produces no update.
        String guessedLogos = "";
        if (cursor.moveToFirst()) {
            guessedLogos = cursor.getString(cursor.getColumnIndex(COLUMN_GUESSED_LOGOS));
        }
        cursor.close();

        // Split existing guessed logos into a list
        List<String> logosList = new ArrayList<>();
        if (!guessedLogos.isEmpty()) {
            // Wrapping in a new ArrayList is needed because Arrays.asList returns a fixed-size
            // list that would reject add.
            logosList = new ArrayList<>(Arrays.asList(guessedLogos.split(",")));
        }

        // Add the new guessed logo index if it doesn't already exist
        if (!logosList.contains(String.valueOf(logoIndex))) {
            logosList.add(String.valueOf(logoIndex));
            guessedLogos = TextUtils.join(",", logosList);

            ContentValues values = new ContentValues();
            values.put(COLUMN_GUESSED_LOGOS, guessedLogos);
            db.update(TABLE_LEVEL_PROGRESS, values, COLUMN_LEVEL_NO + " = ?", new String[]{String.valueOf(levelNo)});
        }
    }

    /**
     * Turns the stored text back into integers; "3, 7" gives [3, 7], and an empty or NULL value,
     * or an unknown level, gives an empty list.
     */
    public List<Integer> getGuessedLogos(int levelNo) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Integer> guessedLogosList = new ArrayList<>();

        String query = "SELECT " + COLUMN_GUESSED_LOGOS + " FROM " + TABLE_LEVEL_PROGRESS + " WHERE " + COLUMN_LEVEL_NO + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(levelNo)});

        if (cursor.moveToFirst()) {
            String guessedLogosString = cursor.getString(cursor.getColumnIndex(COLUMN_GUESSED_LOGOS));
            if (guessedLogosString != null && !guessedLogosString.isEmpty()) {
                String[] logosArray = guessedLogosString.split(",");
                for (String logo : logosArray) {
                    guessedLogosList.add(Integer.parseInt(logo.trim()));
                }
            }
        }

        cursor.close();
        return guessedLogosList;
    }

    /**
     * Returns null when levelNo has no row, so callers must check for it.
     */
    public LevelProgress getLevelProgress(int levelNo) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_LEVEL_PROGRESS + " WHERE " + COLUMN_LEVEL_NO + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(levelNo)});

        LevelProgress progress = null;
        if (cursor.moveToFirst()) {
            int points = cursor.getInt(cursor.getColumnIndex(COLUMN_POINTS));
            int logosGuessed = cursor.getInt(cursor.getColumnIndex(COLUMN_LOGOS_GUESSED));
            int totalLogos = cursor.getInt(cursor.getColumnIndex(COLUMN_TOTAL_LOGOS));
            int requiredLogosToUnlock = cursor.getInt(cursor.getColumnIndex(COLUMN_REQUIRED_LOGOS_TO_UNLOCK));
            // A level is locked while its required count exceeds its own logos_guessed; for
            // example, level 3 needs 15, so 10 guessed means locked and 15 means unlocked.
            boolean isLocked = requiredLogosToUnlock > logosGuessed;

            progress = new LevelProgress(levelNo, points, logosGuessed, totalLogos, requiredLogosToUnlock, isLocked);
        }
        cursor.close();
        return progress;
    }

}
