package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

/**
 * Click handler for PlayNoMistakes: action picks the argument passed to loadLevelData or
 * selectLetter.
 */
public final class NoMistakesBoardListener implements View.OnClickListener
{
    /**
     * Actions 0–19 pass 9–28 to loadLevelData, 20 passes 1, and 21–22 pass 29–30. Actions 23–28
     * pass 1–6 to selectLetter, and any other value passes 7.
     */
    public final int action;
    public final PlayNoMistakes screen;

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                PlayNoMistakes.loadLevelData(screen, 9);
                return;
            case 1:
                PlayNoMistakes.loadLevelData(screen, 10);
                return;
            case 2:
                PlayNoMistakes.loadLevelData(screen, 11);
                return;
            case 3:
                PlayNoMistakes.loadLevelData(screen, 12);
                return;
            case 4:
                PlayNoMistakes.loadLevelData(screen, 13);
                return;
            case 5:
                PlayNoMistakes.loadLevelData(screen, 14);
                return;
            case 6:
                PlayNoMistakes.loadLevelData(screen, 15);
                return;
            case 7:
                PlayNoMistakes.loadLevelData(screen, 16);
                return;
            case 8:
                PlayNoMistakes.loadLevelData(screen, 17);
                return;
            case 9:
                PlayNoMistakes.loadLevelData(screen, 18);
                return;
            case 10:
                PlayNoMistakes.loadLevelData(screen, 19);
                return;
            case 11:
                PlayNoMistakes.loadLevelData(screen, 20);
                return;
            case 12:
                PlayNoMistakes.loadLevelData(screen, 21);
                return;
            case 13:
                PlayNoMistakes.loadLevelData(screen, 22);
                return;
            case 14:
                PlayNoMistakes.loadLevelData(screen, 23);
                return;
            case 15:
                PlayNoMistakes.loadLevelData(screen, 24);
                return;
            case 16:
                PlayNoMistakes.loadLevelData(screen, 25);
                return;
            case 17:
                PlayNoMistakes.loadLevelData(screen, 26);
                return;
            case 18:
                PlayNoMistakes.loadLevelData(screen, 27);
                return;
            case 19:
                PlayNoMistakes.loadLevelData(screen, 28);
                return;
            case 20:
                // Out of sequence: action 20 passes 1 rather than 29, and 29 and 30 follow on
                // actions 21 and 22.
                PlayNoMistakes.loadLevelData(screen, 1);
                return;
            case 21:
                PlayNoMistakes.loadLevelData(screen, 29);
                return;
            case 22:
                PlayNoMistakes.loadLevelData(screen, 30);
                return;
            case 23:
                PlayNoMistakes.selectLetter(screen, 1);
                return;
            case 24:
                PlayNoMistakes.selectLetter(screen, 2);
                return;
            case 25:
                PlayNoMistakes.selectLetter(screen, 3);
                return;
            case 26:
                PlayNoMistakes.selectLetter(screen, 4);
                return;
            case 27:
                PlayNoMistakes.selectLetter(screen, 5);
                return;
            case 28:
                PlayNoMistakes.selectLetter(screen, 6);
                return;
            // Every action above 28 ends up here, so any unknown action value selects letter 7.
            default:
                PlayNoMistakes.selectLetter(screen, 7);
                return;
        }
    }

    public NoMistakesBoardListener(PlayNoMistakes screen, int action) {
        this.action = action;
        this.screen = screen;
    }
}
