/*
 * Routes a tap to a GuessTheBrandCountry action chosen by a fixed integer code given at
 * construction. Most codes pass the activity and a second number to the static helpers placeLetter
 * or resetSlot. The rest open the free-hints dialog, build the menu dialog, launch a music app or
 * start the GetHints screen. With CountryOptionClickListener it reaches every placeLetter argument
 * from 1 to 21 and every resetSlot argument from 1 to 30, each once.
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
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;

/**
 * Continues the slot and letter mapping begun in CountryOptionClickListener. It also handles the
 * free-hints dialog, the menu dialog, the music-player launch and opening the hints screen.
 */
public final class CountryMenuClickListener implements View.OnClickListener {
    /**
     * Read on every click; a value without its own case, such as 26 or -1, lands in the default
     * branch and calls resetSlot with 8.
     */
    public final int action;
    /**
     * Activity that the helpers act on, and also the Context for the menu dialog, the layout
     * inflater and both startActivity calls.
     */
    public final GuessTheBrandCountry country;

    public CountryMenuClickListener(GuessTheBrandCountry parent, int action) {
        this.action = action;
        this.country = parent;
    }

    @Override
    public final void onClick(View v) {
        // placeLetter arguments follow action + 7 for actions 2 to 11 (action 5 gives 12) and
        // action + 6 for 13 to 15. resetSlot arguments follow action - 18 for 22 to 25 (action 23
        // gives 5), and actions 1 and 12 give 2 and 3.
        switch (action) {
            case 0: {
                GuessTheBrandCountry.placeLetter(country, 8);
                break;
            }
            case 1: {
                GuessTheBrandCountry.resetSlot(country, 2);
                break;
            }
            case 2: {
                GuessTheBrandCountry.placeLetter(country, 9);
                break;
            }
            case 3: {
                GuessTheBrandCountry.placeLetter(country, 10);
                break;
            }
            case 4: {
                GuessTheBrandCountry.placeLetter(country, 11);
                break;
            }
            case 5: {
                GuessTheBrandCountry.placeLetter(country, 12);
                break;
            }
            case 6: {
                GuessTheBrandCountry.placeLetter(country, 13);
                break;
            }
            case 7: {
                GuessTheBrandCountry.placeLetter(country, 14);
                break;
            }
            case 8: {
                GuessTheBrandCountry.placeLetter(country, 15);
                break;
            }
            case 9: {
                GuessTheBrandCountry.placeLetter(country, 16);
                break;
            }
            case 10: {
                GuessTheBrandCountry.placeLetter(country, 17);
                break;
            }
            case 11: {
                GuessTheBrandCountry.placeLetter(country, 18);
                break;
            }
            case 12: {
                GuessTheBrandCountry.resetSlot(country, 3);
                break;
            }
            case 13: {
                GuessTheBrandCountry.placeLetter(country, 19);
                break;
            }
            case 14: {
                GuessTheBrandCountry.placeLetter(country, 20);
                break;
            }
            case 15: {
                GuessTheBrandCountry.placeLetter(country, 21);
                break;
            }
            case 16: {
                // Actions 16, 17 and 18 all open the same free-hints dialog.
                GuessTheBrandCountry.showFreeHintsDialog(country);
                break;
            }
            case 17: {
                GuessTheBrandCountry.showFreeHintsDialog(country);
                break;
            }
            case 18: {
                GuessTheBrandCountry.showFreeHintsDialog(country);
                break;
            }
            case 19: {
                GuessTheBrandCountry m = country;
                AlertDialog.Builder builder = new AlertDialog.Builder(m);
                View inflate = m.getLayoutInflater().inflate(2131558482, null);
                builder.setView(inflate);
                // Each lookup is cast to the class its id must have in the layout, so a different
                // widget type there throws ClassCastException when this branch runs.
                View viewById = (RelativeLayout) inflate.findViewById(2131361840);
                View viewById2 = (RelativeLayout) inflate.findViewById(2131361853);
                View viewById3 = (RelativeLayout) inflate.findViewById(2131361846);
                View viewById4 = (RelativeLayout) inflate.findViewById(2131361850);
                View viewById5 = (RelativeLayout) inflate.findViewById(2131361855);
                View viewById6 = (LinearLayout) inflate.findViewById(2131361857);
                View viewById7 = (RelativeLayout) inflate.findViewById(2131361837);
                View viewById8 = (Button) inflate.findViewById(2131361795);
                // Each MenuItemClickListener gets this listener rather than the activity, with
                // codes 0 to 7 in wiring order: the seventh lookup is 0, the Button 1, the first
                // five lookups 2 to 6 and the LinearLayout 7.
                viewById7.setOnClickListener(new MenuItemClickListener(this, 0));
                viewById8.setOnClickListener(new MenuItemClickListener(this, 1));
                viewById.setOnClickListener(new MenuItemClickListener(this, 2));
                viewById2.setOnClickListener(new MenuItemClickListener(this, 3));
                viewById3.setOnClickListener(new MenuItemClickListener(this, 4));
                viewById4.setOnClickListener(new MenuItemClickListener(this, 5));
                viewById5.setOnClickListener(new MenuItemClickListener(this, 6));
                viewById6.setOnClickListener(new MenuItemClickListener(this, 7));
                // The created dialog is kept on the activity's hintsDialog field before it is
                // shown; a second tap replaces that reference with a new dialog.
                m.hintsDialog = builder.create();
                // getWindow needs the created dialog, so this follows create; a transparent window
                // background leaves only the inflated layout drawn.
                m.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                m.hintsDialog.show();
                break;
            }
            case 20: {
                try {
                    // If no activity can handle the music selector, startActivity throws and the
                    // catch only prints the stack trace.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // The music app starts in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    country.startActivity(intent);
                    // Both the try and the catch end in break, so a failed launch does not fall
                    // through into case 21 and open the hints screen.
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            case 21: {
                GuessTheBrandCountry m = country;
                m.startActivity(new Intent(m, GetHints.class));
                break;
            }
            case 22: {
                GuessTheBrandCountry.resetSlot(country, 4);
                break;
            }
            case 23: {
                GuessTheBrandCountry.resetSlot(country, 5);
                break;
            }
            case 24: {
                GuessTheBrandCountry.resetSlot(country, 6);
                break;
            }
            case 25: {
                GuessTheBrandCountry.resetSlot(country, 7);
                break;
            }
            default: {
                GuessTheBrandCountry.resetSlot(country, 8);
                break;
            }
        }
    }
}
