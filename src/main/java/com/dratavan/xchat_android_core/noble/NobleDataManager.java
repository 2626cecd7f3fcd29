/*
 * The noble settings of the start-up data: the rights of each level, and each level's decoration
 * resources (the resource config is JSON keyed by level).
 */
package com.dratavan.xchat_android_core.noble;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;

import java.util.Map;

public class NobleDataManager {

    public static NobleDataManager get() {
        return Helper.INSTANCE;
    }

    /** The rights of level, or null when the level has none configured. */
    public NobleRight getNobleRight(int level) {
        InitInfo initInfo = DemoCache.readInitInfo();
        if (initInfo == null || initInfo.getRights() == null) {
            return null;
        }
        for (NobleRight right : initInfo.getRights()) {
            if (right.getLevel() == level) {
                return right;
            }
        }
        return null;
    }

    /** The decoration resources of level, or null when there are none. */
    public NobleConfig getNobleConfig(int level) {
        InitInfo initInfo = DemoCache.readInitInfo();
        if (initInfo == null || initInfo.getNobleResource() == null || initInfo.getNobleResource().getResourceConfig() == null) {
            return null;
        }
        Map<String, NobleConfig> configs = new Gson().fromJson(initInfo.getNobleResource().getResourceConfig(),
                new TypeToken<Map<String, NobleConfig>>() {
                }.getType());
        return configs == null ? null : configs.get(String.valueOf(level));
    }

    private static final class Helper {
        private static final NobleDataManager INSTANCE = new NobleDataManager();
    }
}
