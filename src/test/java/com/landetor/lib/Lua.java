/*
 * Returns, in log order, the values logged for one function id; the separator after the id keeps 1
 * from matching a line for 12.
 */
package com.landetor.lib;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** Reads what the Lua stand-in logged as handed to a Lua function. */
class Lua {

    static List<String> received(int function) {
        List<String> values = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Lua")) {
            if (item.msg.startsWith(function + " <- ")) {
                values.add(item.msg.substring((function + " <- ").length()));
            }
        }
        return values;
    }
}
