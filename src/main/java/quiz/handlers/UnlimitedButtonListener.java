/*
 * Routes clicks on the Unlimited screen's views by an actionId fixed at construction. Most ids
 * forward to Unlimited.onLetterClick for letters 8–21 or to Unlimited.onSlotClick for slots 2–8.
 * The rest open the free hints dialog, build the get-hints dialog, launch a music app or open the
 * GetHints screen. The ids are not in letter or slot order, so the mapping must be checked case by
 * case when wiring a view.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

public final class UnlimitedButtonListener implements View.OnClickListener {
    /**
     * Set by whoever attaches the listener. Values outside 0–25, including negatives, fall to the
     * default branch and act as a click on slot 8.
     */
    public final int actionId;
    public final Unlimited unlimited;

    public UnlimitedButtonListener(Unlimited unlimited, int actionId) {
        this.actionId = actionId;
        this.unlimited = unlimited;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Id 0 is letter 8 and id 2 is letter 9, while id 1 between them is slot 2, so no
                // single formula maps ids to targets here.
                Unlimited.onLetterClick(this.unlimited, 8);
                return;
            case 1:
                Unlimited.onSlotClick(this.unlimited, 2);
                return;
            case 2:
                Unlimited.onLetterClick(this.unlimited, 9);
                return;
            case 3:
                Unlimited.onLetterClick(this.unlimited, 10);
                return;
            case 4:
                Unlimited.onLetterClick(this.unlimited, 11);
                return;
            case 5:
                Unlimited.onLetterClick(this.unlimited, 12);
                return;
            case 6:
                Unlimited.onLetterClick(this.unlimited, 13);
                return;
            case 7:
                Unlimited.onLetterClick(this.unlimited, 14);
                return;
            case 8:
                Unlimited.onLetterClick(this.unlimited, 15);
                return;
            case 9:
                Unlimited.onLetterClick(this.unlimited, 16);
                return;
            case 10:
                Unlimited.onLetterClick(this.unlimited, 17);
                return;
            case 11:
                Unlimited.onLetterClick(this.unlimited, 18);
                return;
            case 12:
                Unlimited.onSlotClick(this.unlimited, 3);
                return;
            case 13:
                Unlimited.onLetterClick(this.unlimited, 19);
                return;
            case 14:
                Unlimited.onLetterClick(this.unlimited, 20);
                return;
            case 15:
                Unlimited.onLetterClick(this.unlimited, 21);
                return;
            case 16:
                // Ids 16, 17 and 18 all open the same free hints dialog.
                Unlimited.showFreeHintsDialog(this.unlimited);
                return;
            case 17:
                Unlimited.showFreeHintsDialog(this.unlimited);
                return;
            case 18:
                Unlimited.showFreeHintsDialog(this.unlimited);
                return;
            case 19:
                // Builds the get-hints dialog from its layout and wires its eight clickable areas
                // to HintButtonListener with ids 0–7, passing this listener as their owner. The
                // dialog is stored in unlimited.hintsDialog before it is shown, so it stays
                // reachable through the activity.
                final Unlimited unlimited = this.unlimited;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(unlimited);
                // The layout is inflated with a null parent, so the root view's XML layout
                // parameters are not applied when it is inflated.
                final View dialogView = unlimited.getLayoutInflater().inflate(R.layout.get_hints_dialog, null);
                alertDialogBuilder.setView(dialogView);
                RelativeLayout rateAppLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHintRateApp);
                RelativeLayout installDailyQuizLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHintInstallDailyQuiz);
                RelativeLayout installTicTacToeLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHintInstallTicTacToe);
                RelativeLayout unlockAllBrandsLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHintUnlockAllBrands);
                RelativeLayout installPuzzleLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHintInstallPuzzle);
                LinearLayout watchVideoLayout = (LinearLayout) dialogView.findViewById(R.id.linFreeHintsWatchVideo);
                RelativeLayout getHintsLayout = (RelativeLayout) dialogView.findViewById(R.id.relGetHints1);
                Button cancelButton = (Button) dialogView.findViewById(R.id.btnGetHintsCancel);
                getHintsLayout.setOnClickListener(new HintButtonListener(this, 0));
                cancelButton.setOnClickListener(new HintButtonListener(this, 1));
                rateAppLayout.setOnClickListener(new HintButtonListener(this, 2));
                installDailyQuizLayout.setOnClickListener(new HintButtonListener(this, 3));
                unlockAllBrandsLayout.setOnClickListener(new HintButtonListener(this, 4));
                installPuzzleLayout.setOnClickListener(new HintButtonListener(this, 5));
                installTicTacToeLayout.setOnClickListener(new HintButtonListener(this, 6));
                watchVideoLayout.setOnClickListener(new HintButtonListener(this, 7));
                unlimited.hintsDialog = alertDialogBuilder.create();
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                unlimited.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                unlimited.hintsDialog.show();
                return;
            case 20:
                try {
                    // Opens the default music app through a selector Intent, and NEW_TASK starts
                    // it in its own task. Any exception, such as no app handling the category, is
                    // printed and the click does nothing else.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.unlimited.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                Context context = this.unlimited;
                // Opens the GetHints screen on top of Unlimited without finishing it.
                context.startActivity(new Intent(context, GetHints.class));
                return;
            case 22:
                // Ids 22–25 map to slots 4–7 as slot = id − 18, and the default branch covers slot
                // 8.
                Unlimited.onSlotClick(this.unlimited, 4);
                return;
            case 23:
                Unlimited.onSlotClick(this.unlimited, 5);
                return;
            case 24:
                Unlimited.onSlotClick(this.unlimited, 6);
                return;
            case 25:
                Unlimited.onSlotClick(this.unlimited, 7);
                return;
            default:
                Unlimited.onSlotClick(this.unlimited, 8);
                return;
        }
    }
}
