// Stand-in for Minecraft: a compound tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> map = new HashMap<>();

    @Override
    public byte func_74732_a() { return 10; }

    public boolean func_150297_b(String key, int type) {
        Object v = map.get(key);
        int id = v instanceof NBTBase ? ((NBTBase) v).func_74732_a() : v instanceof String ? 8
                : v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : 0;
        // Type 99 matches only byte, short and int here; in Minecraft it matches long, float and
        // double too.
        return id != 0 && (id == type || type == 99 && id < 4);
    }

    public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
    public void func_74778_a(String key, String value) { map.put(key, value); }
    public void func_74774_a(String key, byte value) { map.put(key, value); }
    public void func_74777_a(String key, short value) { map.put(key, value); }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? (String) map.get(key) : ""; }
    public int func_74762_e(String key) { return func_150297_b(key, 99) ? ((Number) map.get(key)).intValue() : 0; }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        // The element type is ignored here, unlike Minecraft, which returns an empty list when the
        // stored list holds another type.
        return func_150297_b(key, 9) ? (NBTTagList) map.get(key) : new NBTTagList();
    }
}
