/*
 * Routes a click on the PlayNoMistakes screen to one fixed action, chosen by an integer code when
 * the listener is built. Most codes pass a number to the screen's static selectLetter or
 * onSlotClick. A few open the free hints dialog, and the rest start other activities or build an
 * options dialog. The view passed to onClick is never read, so one class can serve many buttons,
 * each wired with its own code. The screen is used on every path, both as the argument to those
 * static methods and as the Context for dialogs and intents.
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
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

public final class MenuClickListener implements View.OnClickListener
{
    /**
     * Actions 0, 2–11 and 13–15 call selectLetter with 8, 9–18 and 19–21. Actions 1, 12 and 22–25
     * call onSlotClick with 2, 3 and 4–7, and any other value calls it with 8. Actions 16–18 all
     * call showFreeHintsDialog.
     */
    public final int action;
    /**
     * Activity that receives every forwarded call; it is also the Context for the dialog builder
     * and for each intent started here.
     */
    public final PlayNoMistakes screen;

    /**
     * Both fields are final, so a listener's action cannot change after it is attached; a button
     * that needs another action needs a new listener.
     */
    public MenuClickListener(PlayNoMistakes screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        // Every branch ends in return, so no case falls through and exactly one action runs per
        // click.
        switch (action) {
            case 0:
                PlayNoMistakes.selectLetter(this.screen, 8);
                return;
            case 1:
                PlayNoMistakes.onSlotClick(this.screen, 2);
                return;
            case 2:
                PlayNoMistakes.selectLetter(this.screen, 9);
                return;
            case 3:
                PlayNoMistakes.selectLetter(this.screen, 10);
                return;
            case 4:
                PlayNoMistakes.selectLetter(this.screen, 11);
                return;
            case 5:
                PlayNoMistakes.selectLetter(this.screen, 12);
                return;
            case 6:
                PlayNoMistakes.selectLetter(this.screen, 13);
                return;
            case 7:
                PlayNoMistakes.selectLetter(this.screen, 14);
                return;
            case 8:
                PlayNoMistakes.selectLetter(this.screen, 15);
                return;
            case 9:
                PlayNoMistakes.selectLetter(this.screen, 16);
                return;
            case 10:
                PlayNoMistakes.selectLetter(this.screen, 17);
                return;
            case 11:
                PlayNoMistakes.selectLetter(this.screen, 18);
                return;
            case 12:
                PlayNoMistakes.onSlotClick(this.screen, 3);
                return;
            case 13:
                PlayNoMistakes.selectLetter(this.screen, 19);
                return;
            case 14:
                PlayNoMistakes.selectLetter(this.screen, 20);
                return;
            case 15:
                PlayNoMistakes.selectLetter(this.screen, 21);
                return;
            // Codes 16, 17 and 18 make the same call, so buttons wired with any of them behave
            // identically.
            case 16:
                PlayNoMistakes.showFreeHintsDialog(this.screen);
                return;
            case 17:
                PlayNoMistakes.showFreeHintsDialog(this.screen);
                return;
            case 18:
                PlayNoMistakes.showFreeHintsDialog(this.screen);
                return;
            case 19:
                {
                    // builds and shows the options dialog
                    PlayNoMistakes screen = this.screen;
                    // The layout is inflated with a null parent because the dialog supplies its
                    // own window; each cast below throws ClassCastException if its id resolves to
                    // a view of another type.
                    AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                    View dialogView = screen.getLayoutInflater().inflate(2131558482, null);
                    builder.setView(dialogView);
                    View optionLayout1 = (RelativeLayout) dialogView.findViewById(2131361840);
                    View optionLayout2 = (RelativeLayout) dialogView.findViewById(2131361853);
                    View optionLayout3 = (RelativeLayout) dialogView.findViewById(2131361846);
                    View optionLayout4 = (RelativeLayout) dialogView.findViewById(2131361850);
                    View optionLayout5 = (RelativeLayout) dialogView.findViewById(2131361855);
                    View optionRow = (LinearLayout) dialogView.findViewById(2131361857);
                    View headerLayout = (RelativeLayout) dialogView.findViewById(2131361837);
                    View dialogButton = (Button) dialogView.findViewById(2131361795);
                    // Each of the eight views gets a DialogOptionListener built from this listener
                    // plus its own code: header 0, button 1, the five option layouts 2 to 6 and
                    // the row 7. That code is what tells the handler which view was tapped.
                    headerLayout.setOnClickListener(new DialogOptionListener(this, 0));
                    dialogButton.setOnClickListener(new DialogOptionListener(this, 1));
                    optionLayout1.setOnClickListener(new DialogOptionListener(this, 2));
                    optionLayout2.setOnClickListener(new DialogOptionListener(this, 3));
                    optionLayout3.setOnClickListener(new DialogOptionListener(this, 4));
                    optionLayout4.setOnClickListener(new DialogOptionListener(this, 5));
                    optionLayout5.setOnClickListener(new DialogOptionListener(this, 6));
                    optionRow.setOnClickListener(new DialogOptionListener(this, 7));
                    (screen.hintsDialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    screen.hintsDialog.show();
                    return;
                }
            case 20:
                // opens the device's default music app
                try {
                    // A selector intent asks the system for whichever app handles the music
                    // category instead of naming one; if none exists, startActivity throws, and
                    // the catch reports it without crashing the click.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                            "android.intent.category.APP_MUSIC");
                    // The music app starts in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.screen.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 21:
                {
                    Context context = this.screen;
                    // Explicit intent to GetHints, using the screen as Context; the screen is not
                    // finished here, so it stays beneath the new activity.
                    context.startActivity(new Intent(context, GetHints.class));
                    return;
                }
            case 22:
                PlayNoMistakes.onSlotClick(this.screen, 4);
                return;
            case 23:
                PlayNoMistakes.onSlotClick(this.screen, 5);
                return;
            case 24:
                PlayNoMistakes.onSlotClick(this.screen, 6);
                return;
            case 25:
                PlayNoMistakes.onSlotClick(this.screen, 7);
                return;
            // Negative codes and any code above 25 end here and behave as a slot click with 8.
            default:
                PlayNoMistakes.onSlotClick(this.screen, 8);
                return;
        }
    }
}
