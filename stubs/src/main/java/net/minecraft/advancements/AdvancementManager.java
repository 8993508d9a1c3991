// Stand-in for Minecraft: the advancements shipped as JSON under /assets.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {

    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

    public Advancement func_192778_a(ResourceLocation id) {
        if (loaded.containsKey(id)) return loaded.get(id);
        InputStream in = AdvancementManager.class.getResourceAsStream(
                "/assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json");
        Advancement adv = null;
        if (in != null) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, Criterion> criteria = new LinkedHashMap<>();
            // Only the criterion names are kept, each as an empty Criterion, whereas Minecraft
            // parses each criterion's trigger and conditions.
            for (Map.Entry<String, ?> e : json.getAsJsonObject("criteria").entrySet()) criteria.put(e.getKey(), new Criterion());
            adv = new Advancement(id, criteria);
        }
        loaded.put(id, adv);
        return adv;
    }
}
