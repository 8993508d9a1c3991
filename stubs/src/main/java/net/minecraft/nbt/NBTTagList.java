// Stand-in for Minecraft: a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTTagCompound> tags = new ArrayList<>();

    @Override
    public byte func_74732_a() { return 9; }
    public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }
    /**
     * An index out of range throws here, unlike Minecraft, which returns an empty compound.
     */
    public NBTTagCompound func_150305_b(int i) { return tags.get(i); }
    public int func_74745_c() { return tags.size(); }
}
