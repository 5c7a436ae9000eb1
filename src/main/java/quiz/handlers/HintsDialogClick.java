/*
 * Handles the five options of the hints menu that QuestionsClickHandler builds, with each instance
 * bound to one option by its mode. Mode 0 opens GetHints. Modes 1 and 2 check the activity's hints
 * balance: they either open a confirmation whose positive button hands off to DialogClickHandler,
 * or show the not-enough-hints notice. Mode 3 opens the free-hints dialog. Every mode except 0
 * then dismisses activity.hintsDialog, which QuestionsClickHandler sets before any of these clicks
 * can arrive.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;

/**
 * Click handlers for the hints dialog built by QuestionsClickHandler; each option dismisses that
 * dialog through the activity's hintsDialog.
 */
public final class HintsDialogClick implements View.OnClickListener {
    public final int mode;
    public final QuestionsClickHandler parent;

    public HintsDialogClick(QuestionsClickHandler parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // Mode 0 opens the hints shop and leaves hintsDialog showing, because this path never
            // calls dismiss.
            case 0:
                QuestionsClickHandler questionsParent = parent;
                Intent intent = new Intent(questionsParent.activity, GetHints.class);
                questionsParent.activity.startActivity(intent);
                break;
            case 1:
                QuestionsClickHandler questionsParent2 = parent;
                PlayQuestions playQuestions = questionsParent2.activity;
                // At least 2 hints are needed. With hints at 1 the not-enough notice shows; with 2
                // or more the confirmation opens, and spending the hints is left to
                // DialogClickHandler mode 1.
                if (playQuestions.hints >= 2) {
                    PlayQuestions playQuestions2 = questionsParent2.activity;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(playQuestions);
                    builder2.setIcon(2131755336);
                    builder2.setTitle(2131951671);
                    builder2.setMessage(playQuestions2.getString(2131951766));
                    builder2.setNegativeButton(2131951644, null);
                    builder2.setPositiveButton(2131951703, new DialogClickHandler(this, 1));
                    builder2.show();
                } else {
                    PlayQuestions.showNotEnoughHints(playQuestions);
                }

                // Dismissing after show() closes only the hints menu; the confirmation is a
                // separate dialog and stays on screen.
                questionsParent2.activity.hintsDialog.dismiss();
                break;
            case 2:
                QuestionsClickHandler questionsParent3 = parent;
                PlayQuestions playQuestions3 = questionsParent3.activity;
                // Same flow as mode 1, with a threshold of 5 and DialogClickHandler mode 2.
                if (playQuestions3.hints >= 5) {
                    PlayQuestions playQuestions4 = questionsParent3.activity;
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(playQuestions3);
                    builder3.setIcon(2131755336);
                    builder3.setTitle(2131951671);
                    builder3.setMessage(playQuestions4.getString(2131951766));
                    builder3.setNegativeButton(2131951644, null);
                    builder3.setPositiveButton(2131951703, new DialogClickHandler(this, 2));
                    builder3.show();
                } else {
                    PlayQuestions.showNotEnoughHints(playQuestions3);
                }

                questionsParent3.activity.hintsDialog.dismiss();
                break;
            case 3:
                QuestionsClickHandler questionsParent4 = parent;
                PlayQuestions.showFreeHintsDialog(questionsParent4.activity);
                questionsParent4.activity.hintsDialog.dismiss();
                break;
            default:
                parent.activity.hintsDialog.dismiss();
        }
    }
}
