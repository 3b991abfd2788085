// Stand-in for Cocos2d-x's Lua bridge: no Lua runs here. It counts the retains of each Lua
// function id and hands a string only to a retained function, by logging "id <- value" under
// the tag "Lua"; a call to a function that is not retained logs an error and returns -1.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {

    private static final String TAG = "Lua";
    private static final Map<Integer, Integer> sRetains = new HashMap<>();

    public static int retainLuaFunction(int luaFunctionId) {
        int count = sRetains.getOrDefault(luaFunctionId, 0) + 1;
        sRetains.put(luaFunctionId, count);
        return count;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        int count = sRetains.getOrDefault(luaFunctionId, 0) - 1;
        if (count > 0) {
            sRetains.put(luaFunctionId, count);
        } else {
            sRetains.remove(luaFunctionId);
        }
        return Math.max(count, 0);
    }

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        if (!sRetains.containsKey(luaFunctionId)) {
            Log.e(TAG, "function " + luaFunctionId + " is not retained");
            return -1;
        }
        Log.i(TAG, luaFunctionId + " <- " + value);
        return 0;
    }
}
