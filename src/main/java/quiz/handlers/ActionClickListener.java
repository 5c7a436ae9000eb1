package quiz.handlers;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import action.ActionTarget;
import app.billing.AdCallback;
import dialog.DialogController;
import menu.ActionItem;
import overlay.OverlayController;
import widget.ExpandedMenuHolder;

import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;

/**
 * Click handler whose behaviour depends on kind. The target must have the type its case casts to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ActionItem actionItem;
        switch (this.kind) {
            case 0:
                ((OpenWikipedia) this.target).finish();
                return;
            case 1:
                RemoveAds removeAds = (RemoveAds) this.target;
                // Billing connects only when adsDisabled is true. Otherwise a long toast is shown.
                if (removeAds.adsDisabled) {
                    removeAds.billingClient.connect(new AdCallback(this, 21));
                } else {
                    Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(2131951653), 1).show();
                }
                return;
            case 2:
                com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) this.target;
                int i = picker.Y;
                // Toggles between modes 1 and 2. Any other mode leaves the picker unchanged.
                if (i == 2) {
                    picker.O(1);
                    return;
                } else if (i == 1) {
                    picker.O(2);
                    return;
                } else {
                    return;
                }
            case 3:
                DialogController controller = (DialogController) this.target;
                Message positiveMessage;
                Message negativeMessage;
                Message obtain;
                // Each button's stored message is copied with Message.obtain, so the original can
                // be sent again on later clicks. A button without a message sends nothing.
                if (view == controller.positiveButton && (positiveMessage = controller.positiveMessage) != null) {
                    obtain = Message.obtain(positiveMessage);
                } else if (view != controller.negativeButton || (negativeMessage = controller.negativeMessage) == null) {
                    Message neutralMessage = view == controller.neutralButton ? controller.neutralMessage : null;
                    if (neutralMessage != null) {
                        obtain = Message.obtain(neutralMessage);
                    } else {
                        obtain = null;
                    }
                } else {
                    obtain = Message.obtain(negativeMessage);
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // Message 1 with the dialog interface is sent after every click, whichever view
                // was clicked.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 4:
                ((ActionTarget) this.target).perform();
                return;
            case 5:
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedMenuHolder menuHolder = toolbar.M;
                // Collapses the expanded action view if there is one. With no holder or no
                // expanded item, the click does nothing.
                if (menuHolder == null) {
                    actionItem = null;
                } else {
                    actionItem = menuHolder.expandedItem;
                }
                if (actionItem != null) {
                    actionItem.collapseActionView();
                    return;
                }
                return;
            default:
                OverlayController overlay = (OverlayController) this.target;
                // state is set to 2 before the activity is finished.
                overlay.state = 2;
                overlay.activity.finish();
                return;
        }
    }
}
