/*
 * Handles PlayTime's remaining letter buttons and slots plus its menu controls, one mode per view.
 * Besides forwarding numbers to PlayTime.pickLetter or PlayTime.onSlotClick, it can open the
 * free-hints dialog or start the music selector or GetHints. It can also build an eight-option
 * dialog whose buttons are TimeDialogClick handlers that point back at this object.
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
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;

/**
 * The mode picks the action: cursor positions 2 to 8, letters 8 to 21, the free-hints dialog, the hints
 * menu, the music app or the hints shop.
 */
public final class TimeMenuClick implements View.OnClickListener {
    public final int mode;
    public final PlayTime activity;

    public TimeMenuClick(PlayTime activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 picks letter 8, filling the gap before modes 2 to 11. Those modes pick
                // letters 9 to 18 as mode plus 7, so mode 4 picks letter 11.
                PlayTime.pickLetter(activity, 8);
                break;
            case 1:
                // Slot modes are scattered: mode 1 gives slot 2, mode 12 gives slot 3, and modes
                // 22 to 25 give slots 4 to 7 as mode minus 18.
                PlayTime.onSlotClick(activity, 2);
                break;
            case 2:
                PlayTime.pickLetter(activity, 9);
                break;
            case 3:
                PlayTime.pickLetter(activity, 10);
                break;
            case 4:
                PlayTime.pickLetter(activity, 11);
                break;
            case 5:
                PlayTime.pickLetter(activity, 12);
                break;
            case 6:
                PlayTime.pickLetter(activity, 13);
                break;
            case 7:
                PlayTime.pickLetter(activity, 14);
                break;
            case 8:
                PlayTime.pickLetter(activity, 15);
                break;
            case 9:
                PlayTime.pickLetter(activity, 16);
                break;
            case 10:
                PlayTime.pickLetter(activity, 17);
                break;
            case 11:
                PlayTime.pickLetter(activity, 18);
                break;
            case 12:
                PlayTime.onSlotClick(activity, 3);
                break;
            case 13:
                // Modes 13 to 15 pick letters 19 to 21, that is mode plus 6.
                PlayTime.pickLetter(activity, 19);
                break;
            case 14:
                PlayTime.pickLetter(activity, 20);
                break;
            case 15:
                PlayTime.pickLetter(activity, 21);
                break;
            case 16:
                // Modes 16, 17 and 18 all open the same free-hints dialog.
                PlayTime.showFreeHintsDialog(activity);
                break;
            case 17:
                PlayTime.showFreeHintsDialog(activity);
                break;
            case 18:
                PlayTime.showFreeHintsDialog(activity);
                break;
            case 19:
                PlayTime playTime = activity;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(playTime);
                View resetView = playTime.getLayoutInflater().inflate(2131558482, null);
                alertDialog.setView(resetView);
                // Views are looked up by numeric ID in the inflated layout. Each ID must match a
                // view of the cast type, or opening the menu throws a ClassCastException.
                RelativeLayout dialogHint = (RelativeLayout)resetView.findViewById(2131361840);
                RelativeLayout dialogTwo = (RelativeLayout)resetView.findViewById(2131361853);
                RelativeLayout dialogFive = (RelativeLayout)resetView.findViewById(2131361846);
                RelativeLayout dialogReset = (RelativeLayout)resetView.findViewById(2131361850);
                RelativeLayout dialogBuy = (RelativeLayout)resetView.findViewById(2131361855);
                LinearLayout dialogBack = (LinearLayout)resetView.findViewById(2131361857);
                RelativeLayout dialogHelp = (RelativeLayout)resetView.findViewById(2131361837);
                Button dialogCancel = (Button)resetView.findViewById(2131361795);
                // The help view maps to mode 0 and cancel to mode 1, so the mode order does not
                // follow the order in which the views are looked up.
                dialogHelp.setOnClickListener(new TimeDialogClick(this, 0));
                dialogCancel.setOnClickListener(new TimeDialogClick(this, 1));
                dialogHint.setOnClickListener(new TimeDialogClick(this, 2));
                dialogTwo.setOnClickListener(new TimeDialogClick(this, 3));
                dialogFive.setOnClickListener(new TimeDialogClick(this, 4));
                dialogReset.setOnClickListener(new TimeDialogClick(this, 5));
                dialogBuy.setOnClickListener(new TimeDialogClick(this, 6));
                dialogBack.setOnClickListener(new TimeDialogClick(this, 7));
                // The dialog is kept in hintsDialog so TimeDialogClick handlers can reach and dismiss
                // it.
                activity.hintsDialog = alertDialog.create();
                // A transparent window background shows only the inflated layout; the reference
                // stored above is replaced each time the menu opens.
                activity.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.hintsDialog.show();
                break;
            case 20:
                PlayTime playTime2 = activity;
                try {
                    // If no music app can take the selector intent, startActivity throws and the
                    // exception is only logged.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playTime2.startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 21:
                PlayTime playTime3 = activity;
                // Opens GetHints without finishing the game screen, and expects no result back.
                Intent intent2 = new Intent(playTime3, GetHints.class);
                playTime3.startActivity(intent2);
                break;
            case 22:
                PlayTime.onSlotClick(activity, 4);
                break;
            case 23:
                PlayTime.onSlotClick(activity, 5);
                break;
            case 24:
                PlayTime.onSlotClick(activity, 6);
                break;
            case 25:
                PlayTime.onSlotClick(activity, 7);
                break;
            default:
                // Mode 26 and any mode not listed fall through to slot 8.
                PlayTime.onSlotClick(activity, 8);
        }
    }
}
