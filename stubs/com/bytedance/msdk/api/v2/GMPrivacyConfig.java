// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves here; ad
// services are not rebuilt. What the app allows the SDK to use.
package com.bytedance.msdk.api.v2;

public interface GMPrivacyConfig {
    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();
}
