/*
 * Routes taps on the PlayLevels screen by an action code fixed at construction. Most codes either
 * fill a slot from a numbered choice through PlayLevels.fillSlotFromChoice or clear a numbered
 * slot through PlayLevels.resetSlot. The remaining codes open the free-hints dialog, the hints
 * dialog, a music app or the GetHints activity. The hints dialog built here is stored in
 * PlayLevels.hintsDialog, and its rows get HintDialogClickListener objects that point back to this
 * listener to reach the activity.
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
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;

public final class PlayLevelsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PlayLevels levels;

    public PlayLevelsClickListener(PlayLevels playLevels, int i) {
        this.action = i;
        this.levels = playLevels;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The codes do not map to numbers in sequence. Codes 0 and 2 to 11 fill from choices 8 to
        // 18, and codes 13 to 15 fill from choices 19 to 21. Codes 1, 12 and 22 to 25 clear slots
        // 2 to 7, and any unlisted code clears slot 8.
        switch (this.action) {
            case 0:
                PlayLevels.fillSlotFromChoice(this.levels, 8);
                return;
            case 1:
                PlayLevels.resetSlot(this.levels, 2);
                return;
            case 2:
                PlayLevels.fillSlotFromChoice(this.levels, 9);
                return;
            case 3:
                PlayLevels.fillSlotFromChoice(this.levels, 10);
                return;
            case 4:
                PlayLevels.fillSlotFromChoice(this.levels, 11);
                return;
            case 5:
                PlayLevels.fillSlotFromChoice(this.levels, 12);
                return;
            case 6:
                PlayLevels.fillSlotFromChoice(this.levels, 13);
                return;
            case 7:
                PlayLevels.fillSlotFromChoice(this.levels, 14);
                return;
            case 8:
                PlayLevels.fillSlotFromChoice(this.levels, 15);
                return;
            case 9:
                PlayLevels.fillSlotFromChoice(this.levels, 16);
                return;
            case 10:
                PlayLevels.fillSlotFromChoice(this.levels, 17);
                return;
            case 11:
                PlayLevels.fillSlotFromChoice(this.levels, 18);
                return;
            case 12:
                PlayLevels.resetSlot(this.levels, 3);
                return;
            case 13:
                PlayLevels.fillSlotFromChoice(this.levels, 19);
                return;
            case 14:
                PlayLevels.fillSlotFromChoice(this.levels, 20);
                return;
            case 15:
                PlayLevels.fillSlotFromChoice(this.levels, 21);
                return;
            case 16:
                // Codes 16, 17 and 18 all open the same free-hints dialog.
                PlayLevels.showFreeHintsDialog(this.levels);
                return;
            case 17:
                PlayLevels.showFreeHintsDialog(this.levels);
                return;
            case 18:
                PlayLevels.showFreeHintsDialog(this.levels);
                return;
            case 19:
                // Builds the hints dialog and wires each hint option to its action.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.levels);
                View dialogView = this.levels.getLayoutInflater().inflate(2131558482, null);
                builder.setView(dialogView);
                RelativeLayout showWikiRow = dialogView.findViewById(2131361855);
                RelativeLayout answerRow = dialogView.findViewById(2131361846);
                RelativeLayout quotesRow = dialogView.findViewById(2131361850);
                RelativeLayout categoriesRow = dialogView.findViewById(2131361853);
                RelativeLayout musicRow = dialogView.findViewById(2131361840);
                LinearLayout wordsBottom = dialogView.findViewById(2131361857);
                RelativeLayout revealLettersRow = dialogView.findViewById(2131361837);
                Button btnGetHints = dialogView.findViewById(2131361795);

                // Row action codes are revealLettersRow 0, btnGetHints 1, musicRow 2,
                // categoriesRow 3, answerRow 4, quotesRow 5, showWikiRow 6 and wordsBottom 7.
                // HintDialogClickListener's switch gives each its behavior, and 7 lands in its
                // default.
                revealLettersRow.setOnClickListener(new HintDialogClickListener(this, 0));
                btnGetHints.setOnClickListener(new HintDialogClickListener(this, 1));
                musicRow.setOnClickListener(new HintDialogClickListener(this, 2));
                categoriesRow.setOnClickListener(new HintDialogClickListener(this, 3));
                answerRow.setOnClickListener(new HintDialogClickListener(this, 4));
                quotesRow.setOnClickListener(new HintDialogClickListener(this, 5));
                showWikiRow.setOnClickListener(new HintDialogClickListener(this, 6));
                wordsBottom.setOnClickListener(new HintDialogClickListener(this, 7));

                // hintsDialog must be assigned before show(), because the row listeners dismiss
                // the dialog through this same field. Each tap with code 19 builds a new dialog
                // and replaces the field.
                this.levels.hintsDialog = builder.create();
                // A transparent window background leaves only the inflated layout visible.
                this.levels.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.levels.hintsDialog.show();
                return;
            case 20:
                try {
                    PlayLevels playLevels = this.levels;
                    // makeMainSelectorActivity with the APP_MUSIC category asks the system for the
                    // main activity of a music app. If none can be started, startActivity throws,
                    // and the catch only prints the stack trace.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                            "android.intent.category.APP_MUSIC");
                    // The music app opens in its own task.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playLevels.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                // Starts GetHints directly, the same activity that hint-dialog action 0 starts.
                this.levels.startActivity(new Intent(this.levels, GetHints.class));
                return;
            case 22:
                PlayLevels.resetSlot(this.levels, 4);
                return;
            case 23:
                PlayLevels.resetSlot(this.levels, 5);
                return;
            case 24:
                PlayLevels.resetSlot(this.levels, 6);
                return;
            case 25:
                PlayLevels.resetSlot(this.levels, 7);
                return;
            // Any code below 0 or above 25 lands here and clears slot 8.
            default:
                PlayLevels.resetSlot(this.levels, 8);
        }
    }
}
