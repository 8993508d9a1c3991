// Stand-in for Minecraft: a count of one item with its metadata.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private final int meta;

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public ItemStack(NBTTagCompound tag) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.func_74779_i("id"))),
                tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
    }

    /**
     * Unlike Minecraft, a stack of air counts as empty here only when its count is zero or less.
     */
    public boolean func_190926_b() { return item == null || count <= 0; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count, meta); }
    public Item func_77973_b() { return item; }
    public int func_77960_j() { return meta; }
    public boolean func_77981_g() { return item != null && item.field_77787_bX; }
    public int func_77976_d() { return item.field_77777_bU; }
    public String func_77977_a() { return item.func_77667_c(this); }
    public String func_82833_r() { return I18n.func_135052_a(func_77977_a() + ".name"); }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        // Only id, Count and Damage are written, unlike Minecraft, which also writes the stack's
        // tag when it has one.
        tag.func_74778_a("id", String.valueOf(item.getRegistryName()));
        tag.func_74774_a("Count", (byte) count);
        tag.func_74777_a("Damage", (short) meta);
        return tag;
    }

    @Override
    public String toString() {
        // Minecraft prints count, translation key and "@" with the metadata even when it is zero;
        // this stub prints the registry name, drops "@0" and prints "empty" for an empty stack.
        return func_190926_b() ? "empty" : count + "x" + item.getRegistryName() + (meta == 0 ? "" : "@" + meta);
    }
}
