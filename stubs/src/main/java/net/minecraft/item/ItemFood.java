// Stand-in for Minecraft: something eaten.
package net.minecraft.item;

public class ItemFood extends Item {

    private final int healAmount;
    private final float saturation;
    public boolean field_77852_bZ;

    /**
     * The meat flag is ignored here, unlike Minecraft, which keeps it for wolves.
     */
    public ItemFood(int healAmount, float saturation, boolean meat) {
        this.healAmount = healAmount;
        this.saturation = saturation;
    }

    public int func_150905_g(ItemStack stack) { return healAmount; }
    public float func_150906_h(ItemStack stack) { return saturation; }
    public ItemFood func_77848_i() { field_77852_bZ = true; return this; }

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.EAT; }

    @Override
    public int func_77626_a(ItemStack stack) { return 32; }
}
