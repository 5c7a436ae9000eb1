package quiz.handlers;

import android.view.View;

/** Skeleton: completed in its own issue. */
public final class TimeDialogClick implements View.OnClickListener {
    public final int row;
    public final TimeMenuClick menu;

    public TimeDialogClick(TimeMenuClick menu, int row) {
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
    }
}
