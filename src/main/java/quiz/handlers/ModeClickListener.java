/*
 * Sends a tap on a game-mode tile of the ChooseMode screen to the activity for that mode. Each
 * listener keeps the tile index it was built with, and onClick picks the target class from it and
 * starts it from chooseMode. Every branch except index 0 also sets a "league" extra naming the
 * mode.
 */
package quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.ChooseLevel;
import com.soldemex.world.trivia.loqo.quiz.brand.ChooseMode;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

public final class ModeClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Context for each Intent and the activity that starts it.
     */
    public final ChooseMode chooseMode;

    public ModeClickListener(final ChooseMode chooseMode, final int index) {
        this.index = index;
        this.chooseMode = chooseMode;
    }

    @Override
    public void onClick(final View v) {
        // Assigned in every branch, default included, so it is set before each startActivity.
        Intent intentMode;
        switch (index) {
            case 0:
                // Index 0 opens level selection, whose tiles LevelTileClickListener handles, and
                // adds no "league" extra.
                intentMode = new Intent(chooseMode, ChooseLevel.class);
                chooseMode.startActivity(intentMode);
                break;
            // The cases are written out of numeric order; by index they are 1 questions, 2
            // true/false, 3 brand country, 4 timed, 5 no mistakes, 6 free play.
            case 6:
                intentMode = new Intent(chooseMode, FreePlay.class);
                intentMode.putExtra("league", "Free Play");
                chooseMode.startActivity(intentMode);
                break;
            case 5:
                intentMode = new Intent(chooseMode, PlayNoMistakes.class);
                intentMode.putExtra("league", "Play No Mistakes");
                chooseMode.startActivity(intentMode);
                break;
            case 4:
                intentMode = new Intent(chooseMode, PlayTime.class);
                intentMode.putExtra("league", "Play Time");
                chooseMode.startActivity(intentMode);
                break;
            case 2:
                intentMode = new Intent(chooseMode, PlayTrueFalse.class);
                intentMode.putExtra("league", "True / False");
                chooseMode.startActivity(intentMode);
                break;
            case 3:
                intentMode = new Intent(chooseMode, GuessTheBrandCountry.class);
                intentMode.putExtra("league", "Guess The Brand Country");
                chooseMode.startActivity(intentMode);
                break;
            case 1:
                intentMode = new Intent(chooseMode, PlayQuestions.class);
                intentMode.putExtra("league", "Play Questions");
                chooseMode.startActivity(intentMode);
                break;
            // Any index outside 0 to 6, such as 7 or a negative value, opens Unlimited.
            default:
                intentMode = new Intent(chooseMode, Unlimited.class);
                intentMode.putExtra("league", "Unlimited");
                chooseMode.startActivity(intentMode);
                break;
        }
    }


}
