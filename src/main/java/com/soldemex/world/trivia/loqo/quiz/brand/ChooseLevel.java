/*
 * Shows a level-selection screen of fifteen tiles, a progress label and fourteen star images, all
 * styled from one stored count of solved levels. onCreate binds the views from the layout, opens a
 * private SharedPreferences file and gives each tile a LevelTileClickListener built with this
 * activity and that tile's index. Each time the screen resumes, onResume re-reads the count stored
 * under the key numberOfSolvedLevels into solvedLevelCount, writes it as "n / 15" and then calls
 * updateLevelStyles. updateLevelStyles picks one branch per count from 0 to 14 and reassigns the
 * tracked tile backgrounds and every star image. The count field is the only state the resume step
 * and the styling step share, so it has to be loaded before styling runs.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.LevelTileClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtils;

/**
 * Fields are public; the views and preferences handle are assigned once in onCreate, while the
 * count is rewritten on every resume. Tiles are identified by index 0 to 14, but progress is
 * applied in the order 7 through 14, then 0 through 5, and the tile at index 6 is not styled by
 * updateLevelStyles at all.
 */
public class ChooseLevel extends Activity {
    /**
     * Label showing solved levels out of 15; it is filled in onResume rather than onCreate, so it
     * is refreshed each time the screen comes back to the front.
     */
    public TextView progressText;
    /**
     * Tiles for level indices 0 to 14. All fifteen get a click listener, but only fourteen of them
     * (all except level6Layout) receive a background from updateLevelStyles, so level6Layout keeps
     * whatever background the layout file gives it.
     */
    public RelativeLayout level0Layout, level1Layout, level2Layout, level3Layout, level4Layout, level5Layout,
            level6Layout, level7Layout, level8Layout, level9Layout, level10Layout, level11Layout, level12Layout,
            level13Layout, level14Layout;
    /**
     * Fourteen star images numbered from 1, unlike the tiles, which start at 0. updateLevelStyles
     * gives the first solvedLevelCount stars the value 2131755320 and the rest 2131755195; for
     * example, a count of 3 gives stars 1 to 3 the first value and stars 4 to 14 the second.
     */
    public ImageView starImage1, starImage2, starImage3, starImage4, starImage5, starImage6, starImage7,
            starImage8, starImage9, starImage10, starImage11, starImage12, starImage13, starImage14;

    /**
     * Handle to the private preferences file that holds progress. It is opened once in onCreate
     * and read again on each resume, so a value stored under the same key before the screen
     * resumes is picked up without recreating the activity.
     */
    public SharedPreferences progressPrefs;
    /**
     * Number of solved levels as last read from preferences. As an int field it starts at 0, so
     * calling updateLevelStyles before onResume would style everything as the zero case. Only
     * values 0 to 14 match a branch in updateLevelStyles; any other value leaves backgrounds and
     * images as they were.
     */
    public int solvedLevelCount;

    /**
     * Runs once per activity instance, before onResume. It only wires views, preferences and
     * listeners; no progress-dependent styling happens here, because the lifecycle always calls
     * onResume next and that method applies it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first: every findViewById below searches this inflated
        // layout, and without it the lookups return null and the setOnClickListener calls further
        // down would throw.
        setContentView(R.layout.activity_choose_level);

        // Lookup order does not matter. Tiles 6 to 14 and then 0 to 5 are fetched in the same two
        // runs used for the listeners below, which makes the two blocks easy to check against each
        // other.
        level6Layout = findViewById(R.id.level6Layout);
        level7Layout = findViewById(R.id.level7Layout);
        level8Layout = findViewById(R.id.level8Layout);
        level9Layout = findViewById(R.id.level9Layout);
        level10Layout = findViewById(R.id.level10Layout);
        level11Layout = findViewById(R.id.level11Layout);
        level12Layout = findViewById(R.id.level12Layout);
        level13Layout = findViewById(R.id.level13Layout);
        level14Layout = findViewById(R.id.level14Layout);
        level0Layout = findViewById(R.id.level0Layout);
        level1Layout = findViewById(R.id.level1Layout);
        level2Layout = findViewById(R.id.level2Layout);
        level3Layout = findViewById(R.id.level3Layout);
        level4Layout = findViewById(R.id.level4Layout);
        level5Layout = findViewById(R.id.level5Layout);
        progressText = findViewById(R.id.progressText);

        ImageView back = findViewById(R.id.back_image);

        // Star lookups come from the same layout, two per line. Their numbering runs from 1 to 14,
        // so there is one star fewer than there are tiles.
        starImage1 = findViewById(R.id.starImage1); starImage2 = findViewById(R.id.starImage2);
        starImage3 = findViewById(R.id.starImage3); starImage4 = findViewById(R.id.starImage4);
        starImage5 = findViewById(R.id.starImage5); starImage6 = findViewById(R.id.starImage6);
        starImage7 = findViewById(R.id.starImage7); starImage8 = findViewById(R.id.starImage8);
        starImage9 = findViewById(R.id.starImage9); starImage10 = findViewById(R.id.starImage10);
        starImage11 = findViewById(R.id.starImage11); starImage12 = findViewById(R.id.starImage12);
        starImage13 = findViewById(R.id.starImage13); starImage14 = findViewById(R.id.starImage14);

        // The file is opened in MODE_PRIVATE. Its name, together with the numberOfSolvedLevels key
        // read in onResume, must match the code that stores progress; otherwise getInt finds
        // nothing and the count falls back to its default of 0.
        progressPrefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Each tile gets its own listener object, built with this activity and the tile's fixed
        // index, so the index travels with the listener rather than being read from the clicked
        // view. Indices 6 to 14 are set here and 0 to 5 below, so each of the fifteen is used
        // exactly once.
        level6Layout.setOnClickListener(new LevelTileClickListener(this, 6));
        level7Layout.setOnClickListener(new LevelTileClickListener(this, 7));
        level8Layout.setOnClickListener(new LevelTileClickListener(this, 8));
        level9Layout.setOnClickListener(new LevelTileClickListener(this, 9));
        level10Layout.setOnClickListener(new LevelTileClickListener(this, 10));
        level11Layout.setOnClickListener(new LevelTileClickListener(this, 11));
        level12Layout.setOnClickListener(new LevelTileClickListener(this, 12));
        level13Layout.setOnClickListener(new LevelTileClickListener(this, 13));
        level14Layout.setOnClickListener(new LevelTileClickListener(this, 14));
        // Indices 0 to 5 complete the set. Adding a tile would need its own layout field, lookup
        // and listener, with an index not already used here.
        level0Layout.setOnClickListener(new LevelTileClickListener(this, 0));
        level1Layout.setOnClickListener(new LevelTileClickListener(this, 1));
        level2Layout.setOnClickListener(new LevelTileClickListener(this, 2));
        level3Layout.setOnClickListener(new LevelTileClickListener(this, 3));
        level4Layout.setOnClickListener(new LevelTileClickListener(this, 4));
        level5Layout.setOnClickListener(new LevelTileClickListener(this, 5));
    }

    /**
     * Runs after onCreate on first display and again whenever the activity returns to the
     * foreground. This keeps the label and tile styles in step with the latest stored count, for
     * example after leaving a level and coming back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The default of 0 covers a first run when nothing is stored yet. The read is repeated on
        // every resume rather than cached from onCreate, so a newly stored count is seen on
        // return.
        solvedLevelCount = progressPrefs.getInt("numberOfSolvedLevels", 0);
        // The denominator is the fixed tile count of 15; a stored count of 4 shows "4 / 15".
        // String concatenation turns the int into text, so setText receives a String and does not
        // treat the number as a resource ID.
        progressText.setText(solvedLevelCount + " / " + 15);
        // Must run after the count is loaded on the line above, because updateLevelStyles branches
        // only on the field and reads no preferences itself.
        updateLevelStyles();
    }

    /**
     * Chooses one branch by exact equality on solvedLevelCount. With count n, the first n tiles in
     * the order 7, 8, ..., 14, 0, 1, ..., 5 get round_levels_unlocked and the rest get
     * round_levels. Stars 1 to n get the value 2131755320 and stars n+1 to 14 get 2131755195.
     * Every branch assigns all fourteen tracked tiles and all fourteen stars, so a lower count
     * after a higher one fully replaces the earlier styling. Counts below 0 or above 14 match no
     * branch and change nothing.
     */
    public final void updateLevelStyles() {
        // Each solved level unlocks one more level background and turns one more star golden
        if (solvedLevelCount == 0) {
            // Count 0: no position in the unlock order is reached, so all fourteen tracked tiles
            // get round_levels. Setting them explicitly, instead of relying on the layout
            // defaults, undoes any unlocked styling left by an earlier resume that saw a higher
            // count.
            AppUtils.applyBackground(this, R.drawable.round_levels, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // All fourteen stars get 2131755195, since the range of stars 1 to 0 is empty.
            AppUtils.applyImage(this, 2131755195, starImage1); AppUtils.applyImage(this, 2131755195, starImage2);
            AppUtils.applyImage(this, 2131755195, starImage3); AppUtils.applyImage(this, 2131755195, starImage4);
            AppUtils.applyImage(this, 2131755195, starImage5); AppUtils.applyImage(this, 2131755195, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        } else if (solvedLevelCount == 1) {
            // Count 1: only level7Layout, first in the unlock order, gets round_levels_unlocked.
            // The other thirteen tracked tiles, 8 to 14 and 0 to 5, get round_levels.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Star 1 alone gets 2131755320, and stars 2 to 14 get 2131755195, so one star matches
            // the one unlocked tile.
            AppUtils.applyImage(this, 2131755320, starImage1);
            AppUtils.applyImage(this, 2131755195, starImage2); AppUtils.applyImage(this, 2131755195, starImage3);
            AppUtils.applyImage(this, 2131755195, starImage4); AppUtils.applyImage(this, 2131755195, starImage5);
            AppUtils.applyImage(this, 2131755195, starImage6); AppUtils.applyImage(this, 2131755195, starImage7);
            AppUtils.applyImage(this, 2131755195, starImage8); AppUtils.applyImage(this, 2131755195, starImage9);
            AppUtils.applyImage(this, 2131755195, starImage10); AppUtils.applyImage(this, 2131755195, starImage11);
            AppUtils.applyImage(this, 2131755195, starImage12); AppUtils.applyImage(this, 2131755195, starImage13);
            AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 2) {
            // Count 2: the first two positions in the unlock order, levels 7 and 8, get
            // round_levels_unlocked; the remaining twelve tracked tiles, 9 to 14 and 0 to 5, stay
            // round_levels.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 and 2 get 2131755320 and the remaining twelve get 2131755195, so the star
            // split matches the tile split of two and twelve.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755195, starImage3); AppUtils.applyImage(this, 2131755195, starImage4);
            AppUtils.applyImage(this, 2131755195, starImage5); AppUtils.applyImage(this, 2131755195, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 3) {
            // Count 3: levels 7, 8 and 9 are unlocked. That leaves eleven tracked tiles locked:
            // six from 10 to 14... that is, five from 10 to 14 plus six from 0 to 5.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 3 get 2131755320 and stars 4 to 14 get 2131755195, giving three and
            // eleven, the same split as the tiles.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755195, starImage4);
            AppUtils.applyImage(this, 2131755195, starImage5); AppUtils.applyImage(this, 2131755195, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 4) {
            // Count 4: levels 7 to 10 are unlocked. The locked tiles are 11 to 14 (four) plus 0 to
            // 5 (six), ten in all, which with the four unlocked accounts for all fourteen tracked
            // tiles.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 4 get 2131755320 and stars 5 to 14 get 2131755195, giving four and ten.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755195, starImage5); AppUtils.applyImage(this, 2131755195, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 5) {
            // Count 5: levels 7 to 11 are unlocked. Locked are 12 to 14 (three) and 0 to 5 (six),
            // so nine tiles keep round_levels.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 5 get 2131755320 and stars 6 to 14 get 2131755195, giving five and nine.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755195, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 6) {
            // Count 6: levels 7 to 12 are unlocked. Locked are 13 and 14 plus 0 to 5, eight tiles
            // in all.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 6 get 2131755320 and stars 7 to 14 get 2131755195, giving six and eight.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755195, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 7) {
            // Count 7: levels 7 to 13 are unlocked. Locked are level 14 plus 0 to 5, seven tiles,
            // so the two groups are the same size at this count.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 7 get 2131755320 and stars 8 to 14 get 2131755195, seven each.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755195, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 8) {
            // Count 8: all eight tiles from 7 to 14 are unlocked, which finishes the first run of
            // the unlock order. The next count wraps to index 0, and here 0 to 5 all remain
            // round_levels.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 8 get 2131755320 and stars 9 to 14 get 2131755195, giving eight and six.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755195, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 9) {
            // Count 9 is the first count that uses the wrap-around: the eight tiles 7 to 14 plus
            // level0Layout make nine unlocked, while levels 1 to 5 stay locked.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 9 get 2131755320 and stars 10 to 14 get 2131755195, giving nine and five.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755195, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 10) {
            // Count 10: tiles 7 to 14 (eight) plus levels 0 and 1 are unlocked, ten in all; levels
            // 2 to 5 stay locked.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 10 get 2131755320 and stars 11 to 14 get 2131755195, giving ten and four.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755320, starImage10);
            AppUtils.applyImage(this, 2131755195, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 11) {
            // Count 11: unlocking reaches level 2, so the unlocked tiles are 7 to 14 and 0 to 2,
            // eight plus three; levels 3 to 5 stay locked.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 11 get 2131755320 and stars 12 to 14 get 2131755195, giving eleven and
            // three.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755320, starImage10);
            AppUtils.applyImage(this, 2131755320, starImage11); AppUtils.applyImage(this, 2131755195, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);

        }
        else if (solvedLevelCount == 12) {
            // Count 12: unlocking reaches level 3, so the unlocked tiles are 7 to 14 and 0 to 3,
            // eight plus four; only levels 4 and 5 stay locked.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 12 get 2131755320, and only stars 13 and 14 get 2131755195.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755320, starImage10);
            AppUtils.applyImage(this, 2131755320, starImage11); AppUtils.applyImage(this, 2131755320, starImage12);
            AppUtils.applyImage(this, 2131755195, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 13) {
            // Count 13: every tracked tile except level5Layout, the last position in the unlock
            // order, is unlocked.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels, level5Layout);

            // Stars 1 to 13 get 2131755320, and only star 14 gets 2131755195.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755320, starImage10);
            AppUtils.applyImage(this, 2131755320, starImage11); AppUtils.applyImage(this, 2131755320, starImage12);
            AppUtils.applyImage(this, 2131755320, starImage13); AppUtils.applyImage(this, 2131755195, starImage14);


        }
        else if (solvedLevelCount == 14) {
            // Count 14 is the highest branch and unlocks all fourteen tracked tiles. A stored
            // count of 15, the label's denominator, matches no branch, so the views keep the
            // styling from the previous call.
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level7Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level8Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level9Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level10Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level11Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level12Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level13Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level14Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level0Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level1Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level2Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level3Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level4Layout);
            AppUtils.applyBackground(this, R.drawable.round_levels_unlocked, level5Layout);

            // All fourteen stars get 2131755320 and none gets 2131755195, since the range of stars
            // 15 to 14 is empty.
            AppUtils.applyImage(this, 2131755320, starImage1); AppUtils.applyImage(this, 2131755320, starImage2);
            AppUtils.applyImage(this, 2131755320, starImage3); AppUtils.applyImage(this, 2131755320, starImage4);
            AppUtils.applyImage(this, 2131755320, starImage5); AppUtils.applyImage(this, 2131755320, starImage6);
            AppUtils.applyImage(this, 2131755320, starImage7); AppUtils.applyImage(this, 2131755320, starImage8);
            AppUtils.applyImage(this, 2131755320, starImage9); AppUtils.applyImage(this, 2131755320, starImage10);
            AppUtils.applyImage(this, 2131755320, starImage11); AppUtils.applyImage(this, 2131755320, starImage12);
            AppUtils.applyImage(this, 2131755320, starImage13); AppUtils.applyImage(this, 2131755320, starImage14);

        }

    }

}
