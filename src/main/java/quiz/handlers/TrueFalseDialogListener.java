package quiz.handlers;

import android.content.DialogInterface;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;

/** Skeleton: completed in its own issue. */
public final class TrueFalseDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PlayTrueFalse quiz;

    public TrueFalseDialogListener(PlayTrueFalse quiz, int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
