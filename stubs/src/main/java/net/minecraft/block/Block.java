// Stand-in for Minecraft, with Forge's additions: a block type and its one state.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {

    protected boolean field_149787_q = true;
    private String translationKey;
    protected final Map<IProperty<?>, Comparable<?>> properties = new HashMap<>();

    private final IBlockState state = new IBlockState() {
        @Override
        public Block func_177230_c() { return Block.this; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) properties.get(property); }
    };

    /**
     * The material is ignored, and these setters and setHarvestLevel store nothing (no hardness,
     * resistance, sound, light, opacity, ticking or tab), while Minecraft's Block keeps them.
     */
    public Block(Material material) { }
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149672_a(SoundType sound) { return this; }
    public Block func_149715_a(float light) { return this; }
    public Block func_149713_g(int opacity) { return this; }
    public Block func_149675_a(boolean random) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    public Block func_149663_c(String key) { this.translationKey = key; return this; }
    public String func_149739_a() { return "tile." + translationKey; }
    public void setHarvestLevel(String tool, int level) { }
    public IBlockState func_176223_P() { return state; }
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public boolean func_149662_c(IBlockState state) { return true; }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) {
        func_180650_b(world, pos, state, random);
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) world.func_175713_t(pos);
    }

    public boolean func_149740_M(IBlockState state) { return false; }
    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }
    public boolean hasTileEntity(IBlockState state) { return false; }
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Always one stack of the block's own item, or nothing when it has none; Minecraft asks
        // getItemDropped, quantityDropped and damageDropped, with fortune.
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item));
    }
}
