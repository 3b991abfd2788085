/*
 * Runs on the given Looper and, for messages tagged MSG_HANDLE_INTENT, unpacks a
 * GameEntryHandlerObject and passes its source and intent to ApiBridge.handleIntent.
 */
package com.landetor.lib;

import android.os.Looper;
import android.os.Message;

public class GameEntryHandler extends MessageQueueHandler {

    static final int MSG_HANDLE_INTENT = 0;

    public GameEntryHandler(Looper looper) {
        super(looper);
    }

    @Override
    protected void processMessage(Message msg) {
        if (msg.what == MSG_HANDLE_INTENT) {
            GameEntryHandlerObject obj = (GameEntryHandlerObject) msg.obj;
            ApiBridge.handleIntent(obj.getSource(), obj.getIntent());
        }
    }

    @Override
    protected boolean isStoreMessage(Message msg) {
        // Returns true for every message, whatever its what value.
        return true;
    }
}
