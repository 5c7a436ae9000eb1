package quiz.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import util.AppUtils;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;

/**
 * Click handler shared by the dialog buttons of a true/false game; the action code picks the
 * behaviour, and any code above 2 only dismisses the dialog.
 */
public final class QuizClickListener implements View.OnClickListener {

    public final int action;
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
                PlayTrueFalse outer = this.host.play;
                // Opening the page costs 4 hints; with fewer, nothing is spent and a dialog is
                // shown instead.
                if (outer.hints >= 4) {
                    outer.hints -= 4;
                    outer.hintsUsed += 4;
                    TextView hv = outer.hintsView;
                    StringBuilder sb = new StringBuilder();
                    PlayTrueFalse inn = this.host.play;
                    // The counter view is refreshed before the stored value so the screen matches
                    // the new count, for example 10 hints becomes 6.
                    AppUtils.setAppendedText(sb, inn.hints, "", hv);
                    // Persisted right away so the deduction survives leaving the screen for the
                    // browser activity.
                    inn.prefs.edit().putInt("hints", inn.hints).apply();
                    inn.hintsDialog.dismiss();
                    Intent wiki = new Intent(inn, OpenWikipedia.class);
                    // Link and title are read at the same questionIndex, so urls and answers must
                    // stay aligned one to one.
                    wiki.putExtra("link", (String) inn.urls.get(inn.questionIndex));
                    wiki.putExtra("title", (String) inn.answers.get(inn.questionIndex));
                    inn.startActivity(wiki);
                } else {
                    // Shown when hints are below 4; its positive button is handled by
                    // PlayDialogClickListener with action 2.
                    AlertDialog.Builder md = new AlertDialog.Builder(outer);
                    md.setIcon(2131755336);
                    md.setTitle(2131951671);
                    md.setMessage(outer.getString(2131951700));
                    md.setPositiveButton(2131951703, new TrueFalseDialogListener(outer, 2));
                    md.show();
                }
                return;
            case 2:
                // The free-hints dialog is shown before the current dialog is dismissed.
                PlayTrueFalse.showFreeHintsDialog(this.host.play);
                this.host.play.hintsDialog.dismiss();
                return;
            default:
                this.host.play.hintsDialog.dismiss();
                return;
        }
    }
}
