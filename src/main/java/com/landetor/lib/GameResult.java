/*
 * Filled as a plain JSONObject; send renders whatever it holds at that moment, so an empty result
 * goes out as "name:{}".
 */
package com.landetor.lib;

import org.json.JSONObject;

/**
 * A result for the game: plugins fill it with put, and send() hands it to the game's Lua function
 * as "name:{...}".
 */
public class GameResult extends JSONObject {

    private final String mName;

    public GameResult(String name) {
        mName = name;
    }

    public void send() {
        ApiBridge.callLuaFunc(mName + ":" + toString());
    }
}
