/*
 * Maps a fixed integer code to one call on GuessTheBrandCountry, passing the activity and a second
 * number to the static helper resetSlot or placeLetter. It covers resetSlot arguments 1 and 9 to
 * 30 and placeLetter arguments 1 to 7, and CountryMenuClickListener covers the rest of both
 * ranges. The listener keeps only its two final fields, so a click does nothing beyond the single
 * forwarded call.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;

public final class CountryOptionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 28 have their own case; any other value, including 29 or a negative code, reaches
     * the default and calls placeLetter with 7.
     */
    public final int action;
    public final GuessTheBrandCountry country;

    public CountryOptionClickListener(GuessTheBrandCountry parent, int action) {
        this.action = action;
        this.country = parent;
    }

    @Override
    public final void onClick(View v) {
        // For actions 0 to 19 the resetSlot argument is action + 9, so action 4 gives 13 and
        // action 19 gives 28. Action 20 breaks the run with 1, and actions 21 and 22 resume it at
        // 29 and 30.
        switch (action) {
            case 0: {
                GuessTheBrandCountry.resetSlot(country, 9);
                break;
            }
            case 1: {
                GuessTheBrandCountry.resetSlot(country, 10);
                break;
            }
            case 2: {
                GuessTheBrandCountry.resetSlot(country, 11);
                break;
            }
            case 3: {
                GuessTheBrandCountry.resetSlot(country, 12);
                break;
            }
            case 4: {
                GuessTheBrandCountry.resetSlot(country, 13);
                break;
            }
            case 5: {
                GuessTheBrandCountry.resetSlot(country, 14);
                break;
            }
            case 6: {
                GuessTheBrandCountry.resetSlot(country, 15);
                break;
            }
            case 7: {
                GuessTheBrandCountry.resetSlot(country, 16);
                break;
            }
            case 8: {
                GuessTheBrandCountry.resetSlot(country, 17);
                break;
            }
            case 9: {
                GuessTheBrandCountry.resetSlot(country, 18);
                break;
            }
            case 10: {
                GuessTheBrandCountry.resetSlot(country, 19);
                break;
            }
            case 11: {
                GuessTheBrandCountry.resetSlot(country, 20);
                break;
            }
            case 12: {
                GuessTheBrandCountry.resetSlot(country, 21);
                break;
            }
            case 13: {
                GuessTheBrandCountry.resetSlot(country, 22);
                break;
            }
            case 14: {
                GuessTheBrandCountry.resetSlot(country, 23);
                break;
            }
            case 15: {
                GuessTheBrandCountry.resetSlot(country, 24);
                break;
            }
            case 16: {
                GuessTheBrandCountry.resetSlot(country, 25);
                break;
            }
            case 17: {
                GuessTheBrandCountry.resetSlot(country, 26);
                break;
            }
            case 18: {
                GuessTheBrandCountry.resetSlot(country, 27);
                break;
            }
            case 19: {
                GuessTheBrandCountry.resetSlot(country, 28);
                break;
            }
            case 20: {
                GuessTheBrandCountry.resetSlot(country, 1);
                break;
            }
            case 21: {
                GuessTheBrandCountry.resetSlot(country, 29);
                break;
            }
            case 22: {
                GuessTheBrandCountry.resetSlot(country, 30);
                break;
            }
            // From here the placeLetter argument is action - 22: action 23 gives 1 and action 28
            // gives 6, and the default carries the run on to 7.
            case 23: {
                GuessTheBrandCountry.placeLetter(country, 1);
                break;
            }
            case 24: {
                GuessTheBrandCountry.placeLetter(country, 2);
                break;
            }
            case 25: {
                GuessTheBrandCountry.placeLetter(country, 3);
                break;
            }
            case 26: {
                GuessTheBrandCountry.placeLetter(country, 4);
                break;
            }
            case 27: {
                GuessTheBrandCountry.placeLetter(country, 5);
                break;
            }
            case 28: {
                GuessTheBrandCountry.placeLetter(country, 6);
                break;
            }
            default: {
                GuessTheBrandCountry.placeLetter(country, 7);
                break;
            }
        }
    }
}
