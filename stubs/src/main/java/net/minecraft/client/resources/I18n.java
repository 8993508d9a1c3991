// Stand-in for Minecraft: translates keys with the loaded lang files.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {

    private static final Map<String, String> LANG = new HashMap<>();

    /**
     * Absent from Minecraft's I18n, which loads the lang files itself.
     */
    public static void load(String modid) throws IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) LANG.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        // A bad format throws here, while Minecraft returns a format-error text.
        return String.format(LANG.getOrDefault(key, key), args);
    }
}
