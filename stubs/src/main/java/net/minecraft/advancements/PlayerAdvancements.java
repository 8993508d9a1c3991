// Stand-in for Minecraft: the criteria a player was granted.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class PlayerAdvancements {

    public final Map<ResourceLocation, Set<String>> granted = new HashMap<>();

    public boolean func_192750_a(Advancement advancement, String criterion) {
        // Only records the criterion; Minecraft also saves progress and grants rewards on
        // completion.
        return granted.computeIfAbsent(advancement.func_192067_g(), k -> new HashSet<>()).add(criterion);
    }
}
