/*
 * Opens a quiz level from a tile tapped on the ChooseLevel screen, or refuses with a locked toast.
 * Each tile gets its own listener holding a tile index. onClick maps that index to a level name
 * and compares chooseLevel.solvedLevelCount, read fresh on every tap, with that level's threshold.
 * An open level starts PlayLevels with the name in the "Levels" extra. Tile order is not level
 * order: tiles 0 to 5 hold Level10 to Level15, tiles 6 to 13 hold Level1 to Level8, and every
 * other index holds Level9.
 */
package quiz.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.world.trivia.loqo.quiz.brand.ChooseLevel;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.R;

/**
 * Holds nothing but its two final fields, so one instance made per tile can serve every tap on
 * that tile.
 */
public final class LevelTileClickListener implements View.OnClickListener {

    /**
     * Tile position on the screen, not a level number; the switch in onClick turns it into a level
     * name.
     */
    public final int index;
    /**
     * Used both as the Context for the toast and Intent and as the source of solvedLevelCount,
     * which is read at tap time rather than copied here.
     */
    public final ChooseLevel chooseLevel;

    public LevelTileClickListener(final ChooseLevel chooseLevel, final int index) {
        this.index = index;
        this.chooseLevel = chooseLevel;
    }

    @Override
    public void onClick(final View v) {
        // Each unlock test has the form solvedLevelCount >= N - 1 for LevelN. For example, index 2
        // opens Level12 only once at least 11 levels are solved; with 10 solved, the tap shows the
        // locked toast and nothing else.
        switch (index) {
            // Tiles 0 to 5 carry the later levels 10 to 15, which need 9 to 14 solved levels in
            // turn.
            case 0:
                if (chooseLevel.solvedLevelCount < 9) {
                    // A locked tap shows this long toast with the locked string resource and
                    // starts nothing.
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    // This string is the only data put on the Intent, so it alone tells PlayLevels
                    // which level was picked.
                    level1Intent.putExtra("Levels", "Level10");
                    // Started from chooseLevel, which stays underneath, so backing out of
                    // PlayLevels returns to the level grid.
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            case 1:
                if (chooseLevel.solvedLevelCount < 10) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    level1Intent.putExtra("Levels", "Level11");
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            case 2:
                if (chooseLevel.solvedLevelCount < 11) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    level1Intent.putExtra("Levels", "Level12");
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            case 3:
                if (chooseLevel.solvedLevelCount < 12) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    level1Intent.putExtra("Levels", "Level13");
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            case 4:
                if (chooseLevel.solvedLevelCount < 13) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    level1Intent.putExtra("Levels", "Level14");
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            case 5:
                if (chooseLevel.solvedLevelCount < 14) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                    level1Intent.putExtra("Levels", "Level15");
                    chooseLevel.startActivity(level1Intent);
                }
                break;
            // Level1 has no lock check, so it opens even when solvedLevelCount is zero.
            case 6:
                final Intent level1Intent = new Intent(chooseLevel, PlayLevels.class);
                level1Intent.putExtra("Levels", "Level1");
                chooseLevel.startActivity(level1Intent);
                break;
            case 7:
                // Level2 opens after one solved level, and each following tile up to index 13
                // raises the threshold by one.
                if (chooseLevel.solvedLevelCount < 1) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level2Intent = new Intent(chooseLevel, PlayLevels.class);
                    level2Intent.putExtra("Levels", "Level2");
                    chooseLevel.startActivity(level2Intent);
                }
                break;
            case 8:
                if (chooseLevel.solvedLevelCount < 2) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level3Intent = new Intent(chooseLevel, PlayLevels.class);
                    level3Intent.putExtra("Levels", "Level3");
                    chooseLevel.startActivity(level3Intent);
                }
                break;
            case 9:
                if (chooseLevel.solvedLevelCount < 3) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level4Intent = new Intent(chooseLevel, PlayLevels.class);
                    level4Intent.putExtra("Levels", "Level4");
                    chooseLevel.startActivity(level4Intent);
                }
                break;
            case 10:
                if (chooseLevel.solvedLevelCount < 4) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level5Intent = new Intent(chooseLevel, PlayLevels.class);
                    level5Intent.putExtra("Levels", "Level5");
                    chooseLevel.startActivity(level5Intent);
                }
                break;
            case 11:
                if (chooseLevel.solvedLevelCount < 5) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level6Intent = new Intent(chooseLevel, PlayLevels.class);
                    level6Intent.putExtra("Levels", "Level6");
                    chooseLevel.startActivity(level6Intent);
                }
                break;
            case 12:
                if (chooseLevel.solvedLevelCount < 6) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level7Intent = new Intent(chooseLevel, PlayLevels.class);
                    level7Intent.putExtra("Levels", "Level7");
                    chooseLevel.startActivity(level7Intent);
                }

                break;
            case 13:
                if (chooseLevel.solvedLevelCount < 7) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level8Intent = new Intent(chooseLevel, PlayLevels.class);
                    level8Intent.putExtra("Levels", "Level8");
                    chooseLevel.startActivity(level8Intent);
                }
                break;
            // Reached for index 14 and for any unlisted value, negatives included, so an
            // out-of-range index still opens Level9 once 8 levels are solved.
            default:
                if (chooseLevel.solvedLevelCount < 8) {
                    Toast.makeText(chooseLevel, chooseLevel.getResources().getString(R.string.locked), Toast.LENGTH_LONG).show();
                } else {
                    final Intent level9Intent = new Intent(chooseLevel, PlayLevels.class);
                    level9Intent.putExtra("Levels", "Level9");
                    chooseLevel.startActivity(level9Intent);
                }
                break;
        }
    }


}
