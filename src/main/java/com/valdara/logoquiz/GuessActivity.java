/*
 * Shows one logo of a level for guessing: the letters of its name appear as a grid of tiles to
 * pick from and an answer grid to fill, with arrows that step to neighbouring logos. onCreate
 * reads the position and levelNo from the intent, then initView loads the level's logos and builds
 * the grids, listeners and navigation. Each move to another logo rebuilds both grids and calls
 * setupLogoSwitchLayout. That method shows either the guess area or, once DatabaseHelper records
 * the position as guessed, the logo's description. Correct guesses and hints update the guessed
 * logos, the level progress and the hint count stored in the database.
 */
package com.valdara.logoquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valdara.logoquiz.Utils.SoundManager;
import com.valdara.logoquiz.adapter.OriginalCharAdapter;
import com.valdara.logoquiz.adapter.PointsAdapter;
import com.valdara.logoquiz.adapter.RandomCharAdapter;
import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.LevelProgress;
import com.valdara.logoquiz.model.Logo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuessActivity extends AppCompatActivity {
    /**
     * Index of the shown logo in logoList and the level it belongs to. Navigation, guesses and
     * hints all act on this pair.
     */
    int currPosition, currLevelNo;
    SoundManager soundManager;
    RecyclerView pointsRecyclerView;
    RandomCharAdapter randomCharAdapter;
    OriginalCharAdapter originalCharAdapter;
    TextView hintLeftTv;
    ImageView logoImage, rightLogoIv, leftLogoIv;
    LinearLayout leftLogoLayout, rightLogoLayout;
    private List<Logo> logoList;
    private DatabaseHelper dbHelper;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess);

        dbHelper = new DatabaseHelper(this);
        // Falls back to position 0 and level 1 when the extras are absent.
        currPosition = getIntent().getIntExtra("position", 0);
        currLevelNo = getIntent().getIntExtra("levelNo", 1);


        initView();
    }

    private void initView() {
        // logoList stays fixed for the activity's life, and every position lookup below indexes
        // into it.
        logoList = Static.loadLogosFromJson(this,currLevelNo,dbHelper);
        Logo currentLogo = logoList.get(currPosition);

        soundManager = new SoundManager(this);
        leftLogoLayout = findViewById(R.id.leftLogoLL);
        rightLogoLayout = findViewById(R.id.rightLogoLL);
        logoImage = findViewById(R.id.largeLogo);
        logoImage.setImageResource(currentLogo.getDrawable());
        pointsRecyclerView = findViewById(R.id.pointsRecyclerView);
        hintLeftTv = findViewById(R.id.hintLeftIv);
        pointsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hintLeftTv.setText(dbHelper.getHintsLeft()+"x");

        // Tile taps forward letters to originalCharAdapter, and removals from the answer forward
        // them back to randomCharAdapter, so letters move between the two grids.
        setupOriginalCharGrid(currentLogo.getName());
        setupRandomCharGrid(currentLogo);

        // clickListener must run before setupLogoSwitchLayout, because it assigns leftLogoIv and
        // rightLogoIv, which that method writes neighbour images into.
        clickListener();
        setupLogoSwitchLayout();

        // Copies the stored sound setting into the shared static flag.
        Static.IS_SOUND_ENABLED = dbHelper.isSoundEnabled();

        //banner ad
        adView=findViewById(R.id.ad);

        AdRequest req=new AdRequest.Builder().build();
        adView.loadAd(req);
    }

    private void clickListener() {
        ImageView back=findViewById(R.id.backArrowIv);
        back.setOnClickListener(v-> onBackPressed());
        rightLogoIv = findViewById(R.id.rightLogoIv);
        leftLogoIv = findViewById(R.id.leftLogoIv);

        // Increments the position first, then loads that logo. setupLogoSwitchLayout hides this
        // arrow at the last position, which keeps the index inside the list.
        rightLogoLayout.setOnClickListener(v -> {
            Logo logo = logoList.get(++currPosition);
            setOtherLevel(logo);
        });

        // Mirrors the right arrow: the position is decremented first, and the arrow is hidden at
        // position 0.
        leftLogoLayout.setOnClickListener(v -> {
            Logo logo = logoList.get(--currPosition);
            setOtherLevel(logo);
        });


    }

    /**
     * Rebuilds both grids and the image for the logo at the new position. The caller must already
     * have moved currPosition, since setupLogoSwitchLayout and later guesses read it.
     */
    private void setOtherLevel(Logo logo) {
        setupOriginalCharGrid(logo.getName());
        setupRandomCharGrid(logo);
        logoImage.setImageResource(logo.getDrawable());
        setupLogoSwitchLayout();
    }

    /**
     * Refreshes everything that depends on currPosition: neighbour previews, the points row and
     * which panel shows. With 5 logos, position 0 hides the left arrow, position 4 hides the right
     * one, and position 2 previews logos 1 and 3.
     */
    private void setupLogoSwitchLayout() {
        if(currPosition == 0) {
            leftLogoLayout.setVisibility(View.GONE);
        }else{
            leftLogoIv.setImageResource(logoList.get(currPosition-1).getDrawable());
            leftLogoLayout.setVisibility(View.VISIBLE);
        }

        if(currPosition == logoList.size()-1) {
            rightLogoLayout.setVisibility(View.GONE);
        }else{
            rightLogoIv.setImageResource(logoList.get(currPosition+1).getDrawable());
            rightLogoLayout.setVisibility(View.VISIBLE);
        }

        PointsAdapter pointsAdapter = new PointsAdapter(this, logoList.get(currPosition).getPoints());
        pointsRecyclerView.setAdapter(pointsAdapter);

        // Guessed logos are stored per level as positions, so the list is matched against
        // currPosition.
        List<Integer> guessedList = dbHelper.getGuessedLogos(currLevelNo);
        if(guessedList.contains(currPosition)) {
            showLogoData();
        }else{
            showGuessLayout();
        }
    }


    /**
     * Builds a fresh answer adapter for the given name. Removing a letter returns it to the tile
     * grid, and a complete correct answer records the guess.
     */
    private void setupOriginalCharGrid(String name) {
        RecyclerView recyclerView = findViewById(R.id.originalCharGrid);
        int charCount = name.length();

        originalCharAdapter = new OriginalCharAdapter(this, charCount, name, new OriginalCharAdapter.OnCharActionListener() {
            @Override
            public void onCharRemoved(char ch) {
                soundManager.playClickSound();
                randomCharAdapter.addChar(ch);
            }

            @Override
            public void onLogoGuessedCorrectly() {
                addGuessedToDb();
            }

            @Override
            public void onLogoGuessedIncorrectly() {
                Toast.makeText(GuessActivity.this, "Incorrect Guess!", Toast.LENGTH_SHORT).show();
            }
        });

        int maxSpanCount = 8;
        // Both branches give at most 8 columns: a 5-letter name gets 5, a 12-letter name gets 8,
        // and a 20-letter name also gets 8 and wraps to three rows.
        int spanCount = charCount <= 16 ? Math.min(charCount, maxSpanCount) : maxSpanCount;

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(originalCharAdapter);

    }

    /**
     * Called from a correct guess and from usehint. The bonus-hint counter is advanced before the
     * logo is saved. Then the level's points grow by this logo's points and its guessed count
     * grows by one.
     */
    private void addGuessedToDb() {

        soundManager.playWinSound();
        checkEligiblityForHint();
        dbHelper.saveGuessedLogo(currLevelNo,currPosition);

        LevelProgress levelProgress = dbHelper.getLevelProgress(currLevelNo);
        int pointsRecieved= logoList.get(currPosition).getPoints();
        int totalPointsGot = levelProgress.getPoints() + pointsRecieved;
        int totalLogosGuessed = levelProgress.getLogosGuessed() +1;
        // With 9 logos guessed before, this guess makes 10; if 10 are required, locked becomes
        // false.
        boolean locked = totalLogosGuessed < levelProgress.getRequiredLogosToUnlock();
        LevelProgress updatedProgress = new LevelProgress(
                currLevelNo,
                totalPointsGot,
                totalLogosGuessed,
                levelProgress.getTotalLogos(),
                levelProgress.getRequiredLogosToUnlock(),
                locked

        );
        dbHelper.updateLevelProgress(updatedProgress);
        // Swaps the guess area for the description now that the logo is solved.
        showLogoData();
    }

    private void showLogoData() {
        LinearLayout guessAreaLayout = findViewById(R.id.guessAreaLayout);
        LinearLayout logoDataLayout = findViewById(R.id.logoDataLayout);
        TextView description = findViewById(R.id.logoDescriptionTv);

        guessAreaLayout.setVisibility(View.GONE);
        logoDataLayout.setVisibility(View.VISIBLE);
        description.setText(logoList.get(currPosition).getDescription());
    }

    /**
     * Listeners are reattached each time this panel is shown. setOnClickListener replaces the
     * previous listener, so handlers do not pile up.
     */
    private void showGuessLayout() {
        LinearLayout guessAreaLayout = findViewById(R.id.guessAreaLayout);
        LinearLayout logoDataLayout = findViewById(R.id.logoDataLayout);
        LinearLayout explodeBtn= findViewById(R.id.explodeLettersLL);
        LinearLayout hintBtn= findViewById(R.id.useHintLL);
        LinearLayout buyHintBtn= findViewById(R.id.buyHintsLL);

        guessAreaLayout.setVisibility(View.VISIBLE);
        logoDataLayout.setVisibility(View.GONE);

        explodeBtn.setOnClickListener(v->explodeLetters());
        hintBtn.setOnClickListener(v->usehint());
        buyHintBtn.setOnClickListener(v->buyHints());
    }

    private void buyHints() {
        Intent intent=new Intent(this,BuyHintsActivity.class);
        startActivity(intent);
    }

    /**
     * After confirmation, solves the current logo outright for one hint. With zero hints, only a
     * toast appears and nothing is saved.
     */
    private void usehint() {
        new AlertDialog.Builder(this)
                .setTitle("Do you want to reveal this logo? Cost: 1 Hint")
                .setMessage("Are you sure you want to remove up to 3 incorrect letters? Cost : 1 hint")
                .setPositiveButton("Yes", (dialog, which) -> {

                    int hintsLeft = dbHelper.getHintsLeft();
                    if (hintsLeft > 0) {
                        addGuessedToDb();
                        // Re-read, as a guess may have earned a bonus hint
                        hintsLeft = dbHelper.getHintsLeft();
                        // Decrements the freshly read count. With 3 hints and a guess that earns a
                        // bonus, the stored value goes 3, then 4, then back to 3.
                        dbHelper.updateHintsLeft(--hintsLeft);
                        hintLeftTv.setText(""+hintsLeft);
                    } else {
                        Toast.makeText(this, "No hints Left", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * After confirmation, spends one hint to mark with '*' up to three tiles whose letter is
     * absent from the logo's name.
     */
    private void explodeLetters() {
        new AlertDialog.Builder(this)
                .setTitle("Use Explode Letters? Cost")
                .setMessage("Are you sure you want to remove up to 3 incorrect letters? Cost : 1 hint")
                .setPositiveButton("Yes", (dialog, which) -> {

                    int hintsLeft = dbHelper.getHintsLeft();
                    // Stops before touching any tile when no hints remain.
                    if (hintsLeft <= 0) {
                        Toast.makeText(this, "You have no hints left!", Toast.LENGTH_SHORT).show();
                        return;
                    }


        List<Character> randomCharList = randomCharAdapter.getCharList();
        // The name is upper-cased with Locale.ROOT so the device language does not change the
        // letters; tiles are compared against these characters.
        String correctName = logoList.get(currPosition).getName().toUpperCase(Locale.ROOT);
        List<Character> correctCharList = new ArrayList<>();
        for (char ch : correctName.toCharArray()) correctCharList.add(ch);

        List<Integer> incorrectLetterIndexes = new ArrayList<>();

        // Step 1: Find all incorrect letters, skipping '-' and '*'
        for (int i = 0; i < randomCharList.size(); i++) {
            Character ch = randomCharList.get(i);
            // '-' and '*' tiles are never counted as incorrect, so they are never replaced again.
            if (!correctCharList.contains(ch) && !ch.equals('-') && !ch.equals('*')) {
                incorrectLetterIndexes.add(i);

            }

        }

        // Step 2: Choose up to 3 indexes
        int removeCount = Math.min(incorrectLetterIndexes.size(), 3);

        // Takes the first matches in grid order, not a random pick: incorrect tiles at 2, 5, 9 and
        // 11 mean only 2, 5 and 9 become '*'.
        for (int i = 0; i < removeCount; i++) {
            int index = incorrectLetterIndexes.get(i);
            randomCharList.set(index, '*');
        }

        soundManager.playExplodeSound();
        randomCharAdapter.notifyDataSetChanged();

        // A hint is charged only when at least one tile changed. With no incorrect tiles, the
        // count stays the same and the toast reports 0.
        if (removeCount > 0) dbHelper.updateHintsLeft(--hintsLeft);
        hintLeftTv.setText(String.valueOf(hintsLeft));

        Toast.makeText(this, "Replaced " + removeCount + " incorrect letters!", Toast.LENGTH_SHORT).show();
    })
        .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Counts solved logos toward a bonus. If the stored counter plus one reaches 5, a hint is
     * awarded and the counter resets to 0; otherwise the incremented value is stored. A counter of
     * 4 becomes 5 and grants the hint, while 2 just becomes 3.
     */
    private void checkEligiblityForHint(){
         int guessLeftToGetNextHint = dbHelper.getGuessLeftToGetNextHint()+1;

        if(guessLeftToGetNextHint>=5) {
            int hints=dbHelper.getHintsLeft();
            dbHelper.updateHintsLeft(++hints);
            dbHelper.setGuessLeftToGetNextHint(0);
            hintLeftTv.setText(""+hints);
            Toast.makeText(this, "You earned 1 extra hint!", Toast.LENGTH_SHORT).show();
        }
        else{
            dbHelper.setGuessLeftToGetNextHint(guessLeftToGetNextHint);
        }

    }

    /**
     * Tiles start as the letters of the name in order. Tapping one plays a click and hands the
     * letter to the answer grid.
     */
    private void setupRandomCharGrid(Logo logo) {
        RecyclerView recyclerView = findViewById(R.id.randomCharGrid);
        List<Character> chars = new ArrayList<>();
        for (char c : logo.getName().toCharArray()) chars.add(c);

        randomCharAdapter = new RandomCharAdapter(this, chars, ch -> {
            soundManager.playClickSound();

            originalCharAdapter.addCharToBox(ch);
        });

        // Always 7 columns, whatever the answer grid's column count.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(randomCharAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sounds held by SoundManager when the screen is destroyed.
        soundManager.releaseAll();
    }
}
