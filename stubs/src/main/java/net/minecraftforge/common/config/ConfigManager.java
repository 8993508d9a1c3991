// Stand-in for Forge: copies the config screen's edits into @Config classes.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {

    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();
    private static final Map<String, Map<String, String>> EDITS = new HashMap<>();

    public static void register(Class<?> config) { CONFIGS.put(config.getAnnotation(Config.class).modid(), config); }

    public static void edit(String modid, String path, String value) {
        EDITS.computeIfAbsent(modid, k -> new HashMap<>()).put(path, value);
    }

    /**
     * Only edits recorded through edit are applied, unlike Forge, which reads the config file.
     */
    public static void sync(String modid, Config.Type type) {
        Class<?> config = CONFIGS.get(modid);
        if (config == null) return;
        try {
            for (Map.Entry<String, String> e : EDITS.getOrDefault(modid, new HashMap<>()).entrySet()) {
                Object owner = null;
                String[] parts = e.getKey().split("\\.");
                Field f = config.getField(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    owner = f.get(owner);
                    f = owner.getClass().getField(parts[i]);
                }
                Class<?> t = f.getType();
                String v = e.getValue();
                f.set(owner, t == double.class ? (Object) Double.parseDouble(v) : t == int.class ? (Object) Integer.parseInt(v)
                        : t == boolean.class ? (Object) Boolean.parseBoolean(v) : v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
