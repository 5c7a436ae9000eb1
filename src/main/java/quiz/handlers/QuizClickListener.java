/*
 * Handles clicks on the PlayTrueFalse hint controls, reaching the game through host.play. Action 0
 * opens GetHints, and 2 opens the free-hints dialog. Action 1 either spends four hints to open
 * OpenWikipedia for the current question or shows a dialog offering more hints. Any other value
 * just dismisses the hints dialog.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import util.AppUtils;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;

public final class QuizClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Only host.play is read: the PlayTrueFalse game whose hints, prefs and dialogs are changed.
     */
    public final TrueFalseClickListener host;

    public QuizClickListener(TrueFalseClickListener host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.host.play, GetHints.class);
                this.host.play.startActivity(intent);
                return;
            case 1:
                // spend 4 hints to open the Wikipedia page of the current question
                PlayTrueFalse game = this.host.play;
                // Exactly 4 is enough: with 4 hints the count drops to 0 and the page still opens,
                // while with 3 nothing is spent.
                if (game.hints >= 4) {
                    game.hints -= 4;
                    game.hintsUsed += 4;
                    TextView hv = game.hintsView;
                    StringBuilder sb = new StringBuilder();
                    // The reduced count is passed to AppUtils.setAppendedText with hintsView; for
                    // example, 10 hints become 6 and hintsUsed rises by 4.
                    AppUtils.setAppendedText(sb, game.hints, "", hv);
                    // The new count is saved under "hints" with apply, so it persists without
                    // blocking the click.
                    game.prefs.edit().putInt("hints", game.hints).apply();
                    game.hintsDialog.dismiss();
                    Intent wiki = new Intent(game, OpenWikipedia.class);
                    // Link and title are read from urls and answers at the same questionIndex, so
                    // both lists must line up index for index.
                    wiki.putExtra("link", (String) game.urls.get(game.questionIndex));
                    wiki.putExtra("title", (String) game.answers.get(game.questionIndex));
                    game.startActivity(wiki);
                } else {
                    // Shown when hints are below 4; its positive button is handled by
                    // TrueFalseDialogListener with action 2.
                    AlertDialog.Builder builder = new AlertDialog.Builder(game);
                    builder.setIcon(2131755336);
                    builder.setTitle(2131951671);
                    builder.setMessage(game.getString(2131951700));
                    builder.setPositiveButton(2131951703, new TrueFalseDialogListener(game, 2));
                    builder.show();
                }
                return;
            case 2:
                // The free-hints dialog is shown before the current dialog is dismissed.
                PlayTrueFalse.showFreeHintsDialog(this.host.play);
                this.host.play.hintsDialog.dismiss();
                return;
            // Any action other than 0 to 2 only dismisses the hints dialog.
            default:
                this.host.play.hintsDialog.dismiss();
                return;
        }
    }
}
