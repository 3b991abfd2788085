/*
 * Lets a handler receive messages before its consumer is ready: subclasses choose which early ones
 * to keep and how each is processed, and resume never switches back to holding.
 */
package com.landetor.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Until resume() is called, keeps a copy of each message that isStoreMessage accepts and drops
 * the others; resume() processes the kept ones in their order, and from then on each message is
 * processed as it comes.
 */
public abstract class MessageQueueHandler extends Handler {

    private final List<Message> mStoredMessages = new ArrayList<>();
    private boolean mResumed;

    public MessageQueueHandler(Looper looper) {
        super(looper);
    }

    protected abstract void processMessage(Message msg);

    protected abstract boolean isStoreMessage(Message msg);

    @Override
    public synchronized void handleMessage(Message msg) {
        if (mResumed) {
            processMessage(msg);
        } else if (isStoreMessage(msg)) {
            // The looper recycles msg once this returns.
            mStoredMessages.add(Message.obtain(msg));
        }
    }

    public synchronized void resume() {
        // Kept messages run on the thread that calls resume, not the looper's; the lock makes a
        // message arriving meanwhile wait and then follow them.
        mResumed = true;
        for (Message msg : mStoredMessages) {
            processMessage(msg);
            msg.recycle();
        }
        mStoredMessages.clear();
    }
}
