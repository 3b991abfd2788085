/*
 * Keeps a list of named plugins and sends JSON requests to them by name. Plugins are built by
 * reflection from class names or added directly. Names stay unique, because adding a plugin
 * removes any earlier one with the same name. initFinished collects every plugin's info into one
 * GameResult named "plugins" and sends it, so it should run after the plugins are added.
 */
package com.landetor.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class GamePlugin {

    public interface Plugin {
        public String getName();
        public void handle(JSONObject data, GameResult out) throws Exception;
        default public void fillInfo(GameResult out) {
        }
    }

    public List<Plugin> plugins = new ArrayList<>(5);

    /**
     * 初始化默认的Plugins
     * 通过addClass()按类名添加插件
     */
    public void initPlugins() {
        addClass("com.landetor.lib.RAWebViewer");
    }

    public void addClass(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // The class needs a public no-arg constructor and must implement Plugin. A failed cast
            // or constructor is caught by the Throwable branch and only logged.
            addPlugin((Plugin) clazz.newInstance());
        } catch (ClassNotFoundException e) {
            Log.e(ApiBridge.TAG, "NotFoundGamePluginClass " + className);
        } catch (Throwable e) {
            Log.e(ApiBridge.TAG, "AddPluginClassError: " + className, e);
        }
    }

    public void addPlugin(Plugin plugin) {
        if (plugin == null) {
            return;
        }
        String name = plugin.getName();
        // Removes through the iterator, so entries can be dropped during the scan without a
        // ConcurrentModificationException.
        Iterator<Plugin> it = plugins.iterator();
        while (it.hasNext()) {
            Plugin p = it.next();
            if (p.getName().equals(name)) {
                it.remove();
                Log.w(ApiBridge.TAG, "FoundGamePluginSameName.Removed: [" + name + "] " + p);
            }
        }
        plugins.add(plugin);
    }

    public void fillInfo(GameResult out) {
        for (Plugin p : plugins) {
            p.fillInfo(out);
        }
    }

    public Plugin getPlugin(String name) {
        for (Plugin p : plugins) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }


    public void handle(String pluginName, JSONObject data, GameResult out) throws Exception {
        // An unknown name is ignored silently and leaves out untouched, with no error or
        // exception.
        Plugin plugin = getPlugin(pluginName);
        if (plugin != null) {
            plugin.handle(data, out);
        }
    }

    public void initFinished() {
        GameResult out = new GameResult("plugins");
        fillInfo(out);
        out.send();
    }
}
