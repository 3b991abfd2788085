// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves here; ad
// services are not rebuilt. An error the SDK reports, as its message.
package com.bytedance.msdk.api;

public class AdError {

    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
