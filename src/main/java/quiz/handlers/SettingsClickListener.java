package quiz.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.About;
import com.soldemex.world.trivia.loqo.quiz.brand.Settings;

/**
 * Settings buttons; modes 1 and 2 both toggle sound, 3 and 4 both toggle vibration, likely one per
 * on/off control.
 */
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
                Context ctx = this.owner;
                ctx.startActivity(new Intent(ctx, About.class));
                return;
            case 1:
                Settings s = this.owner;
                s.soundOn = !s.soundOn;
                // The flag is saved before the toggles are redrawn so both reflect the same value.
                s.prefs.edit().putBoolean("isSoundOn", s.soundOn).apply();
                s.refreshToggles();
                return;
            case 2:
                Settings s2 = this.owner;
                s2.soundOn = !s2.soundOn;
                s2.prefs.edit().putBoolean("isSoundOn", s2.soundOn).apply();
                s2.refreshToggles();
                return;
            case 3:
                Settings v2 = this.owner;
                v2.vibrationOn = !v2.vibrationOn;
                v2.prefs.edit().putBoolean("isVibrationOn", v2.vibrationOn).apply();
                v2.refreshToggles();
                return;
            case 4:
                Settings v3 = this.owner;
                v3.vibrationOn = !v3.vibrationOn;
                v3.prefs.edit().putBoolean("isVibrationOn", v3.vibrationOn).apply();
                v3.refreshToggles();
                return;
            default:
                // confirmation dialog; the positive button is handled by DialogClickHandler
                Context dlg = this.owner;
                AlertDialog.Builder md = new AlertDialog.Builder(dlg);
                md.setIcon(2131755336);
                md.setTitle(2131951732);
                md.setMessage(dlg.getString(2131951733));
                md.setNegativeButton(2131951644, null);
                md.setPositiveButton(2131951703, new DialogClickHandler(this, 3));
                md.show();
                return;
        }
    }
}
