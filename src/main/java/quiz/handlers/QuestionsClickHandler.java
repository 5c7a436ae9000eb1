/*
 * Dispatches clicks from PlayQuestions controls by mode. It opens a music app or the hints shop,
 * passes an answer index to checkAnswer, opens the free-hints dialog, or builds the hints menu.
 * The menu path creates five HintsDialogClick handlers that point back at this object, and stores
 * the created dialog in activity.hintsDialog, which those handlers later dismiss.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;

public final class QuestionsClickHandler implements View.OnClickListener {
    public final int mode;
    public final PlayQuestions activity;

    public QuestionsClickHandler(PlayQuestions activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                PlayQuestions activity2 = activity;
                try {
                    // Asks the system for the default music app. If no app can handle it,
                    // startActivity throws and the exception is only logged, so the click has no
                    // visible effect.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Mode 1 opens GetHints with a plain intent and expects no result back.
                Intent intent2 = new Intent(activity, GetHints.class);

                PlayQuestions playQuestions = activity;
                playQuestions.startActivity(intent2);
                return;
            case 2:
                // Modes 2 to 5 map to answer indexes 0 to 3, that is mode minus 2; for example,
                // mode 4 checks answer 2.
                int selectedButton = 0;
                activity.checkAnswer(selectedButton);
                return;
            case 3:
                int selectedButton2 = 1;
                activity.checkAnswer(selectedButton2);
                return;
            case 4:
                int selectedButton3 = 2;
                activity.checkAnswer(selectedButton3);
                return;
            case 5:
                int selectedButton4 = 3;
                activity.checkAnswer(selectedButton4);
                return;
            case 6:
                // Modes 6, 7 and 8 all open the same free-hints dialog.
                PlayQuestions.showFreeHintsDialog(activity);
                return;
            case 7:
                PlayQuestions.showFreeHintsDialog(activity);
                return;
            case 8:
                PlayQuestions.showFreeHintsDialog(activity);
                return;
            default:
                // Any other mode builds the hints menu from its layout and wires its five options
                // to HintsDialogClick modes 0 to 4.
                PlayQuestions playQuestions2 = activity;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(playQuestions2);
                View hintView = playQuestions2.getLayoutInflater().inflate(2131558484, null);
                alertDialog.setView(hintView);
                RelativeLayout questionsDialogTwo = (RelativeLayout) hintView.findViewById(2131361847);
                RelativeLayout questionsDialogFive = (RelativeLayout) hintView.findViewById(2131361850);
                LinearLayout questionsResetDialog = (LinearLayout) hintView.findViewById(2131361857);
                RelativeLayout questionsDialogBuy = (RelativeLayout) hintView.findViewById(2131361837);
                Button questionsDialogCancel = (Button) hintView.findViewById(2131361795);
                questionsDialogBuy.setOnClickListener(new HintsDialogClick(this, 0));
                questionsDialogTwo.setOnClickListener(new HintsDialogClick(this, 1));
                questionsDialogFive.setOnClickListener(new HintsDialogClick(this, 2));
                questionsResetDialog.setOnClickListener(new HintsDialogClick(this, 3));
                questionsDialogCancel.setOnClickListener(new HintsDialogClick(this, 4));
                // hintsDialog is assigned before show(), so HintsDialogClick can reach and dismiss
                // it as soon as an option can be tapped; each new menu replaces the previous
                // reference.
                activity.hintsDialog = alertDialog.create();
                // A transparent window background leaves only the inflated layout visible.
                activity.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.hintsDialog.show();
                return;
        }
    }
}
