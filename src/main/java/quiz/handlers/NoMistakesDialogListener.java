package quiz.handlers;

import android.content.DialogInterface;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

/** Skeleton: completed in its own issue. */
public final class NoMistakesDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PlayNoMistakes activity;

    public NoMistakesDialogListener(PlayNoMistakes activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
