package quiz.handlers;

import android.view.View;

/** Skeleton: completed in its own issue. */
public final class DialogOptionListener implements View.OnClickListener {
    public final int row;
    public final MenuClickListener menu;

    public DialogOptionListener(MenuClickListener menu, int row) {
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
    }
}
