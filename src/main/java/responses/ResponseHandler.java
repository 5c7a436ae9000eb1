package responses;

import billing.AcknowledgeResponseListener;

/**
 * Acknowledge listener of the remove-ads screen. The screen shows the result itself, so the
 * store's answer needs no action here.
 */
public final class ResponseHandler implements AcknowledgeResponseListener {

    public final int role;

    public ResponseHandler(int role) {
        this.role = role;
    }
}
