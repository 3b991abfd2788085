/*
 * Pairs an Intent with the name of the Activity callback it came from, as the payload ApiBridge
 * posts with MSG_HANDLE_INTENT.
 */
package com.landetor.lib;

import android.content.Intent;

public class GameEntryHandlerObject {

    private final String mSource;
    private final Intent mIntent;

    public GameEntryHandlerObject(String source, Intent intent) {
        mSource = source;
        mIntent = intent;
    }

    public String getSource() {
        return mSource;
    }

    public Intent getIntent() {
        return mIntent;
    }
}
