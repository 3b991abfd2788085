/*
 * The ad calls ApiBridge forwards: init with JSON settings and a Lua function, then loadAd by
 * type, then showAd.
 */
package com.landetor.lib;

import android.app.Activity;

public interface BuAdInterface {

    enum SHOW_AD_TYPE {
        REWARD_AD
    }

    public void init(Activity _activity, String _data, int _handler);

    public void loadAd(SHOW_AD_TYPE _type, String _loadAdJson);

    public void showAd();
}
