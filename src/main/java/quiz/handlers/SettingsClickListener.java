/*
 * Handles clicks on the Settings screen by mode: 0 opens About, 1 and 2 toggle sound, 3 and 4
 * toggle vibration, and any other value shows a confirmation dialog. Each toggle flips its field,
 * saves it to prefs and then calls refreshToggles, so the controls match the new value.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.About;
import com.soldemex.world.trivia.loqo.quiz.brand.Settings;

public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final Settings owner;

    public SettingsClickListener(Settings owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                owner.startActivity(new Intent(owner, About.class));
                return;
            case 1:
                // Modes 1 and 2 run identical code, so two views can flip the same setting; a
                // click on either inverts soundOn, for example from true to false.
                owner.soundOn = !owner.soundOn;
                // The flipped value is saved under "isSoundOn" with apply, which does not block
                // the click handler.
                owner.prefs.edit().putBoolean("isSoundOn", owner.soundOn).apply();
                owner.refreshToggles();
                return;
            case 2:
                owner.soundOn = !owner.soundOn;
                owner.prefs.edit().putBoolean("isSoundOn", owner.soundOn).apply();
                owner.refreshToggles();
                return;
            case 3:
                owner.vibrationOn = !owner.vibrationOn;
                owner.prefs.edit().putBoolean("isVibrationOn", owner.vibrationOn).apply();
                owner.refreshToggles();
                return;
            case 4:
                owner.vibrationOn = !owner.vibrationOn;
                owner.prefs.edit().putBoolean("isVibrationOn", owner.vibrationOn).apply();
                owner.refreshToggles();
                return;
            default:
                // confirmation dialog; the positive button is handled by DialogClickHandler
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setIcon(2131755336);
                builder.setTitle(2131951732);
                builder.setMessage(owner.getString(2131951733));
                // With a null listener the negative button only closes the dialog.
                builder.setNegativeButton(2131951644, null);
                builder.setPositiveButton(2131951703, new DialogClickHandler(this, 3));
                builder.show();
                return;
        }
    }
}
