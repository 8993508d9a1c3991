/*
 * Draws the screen for a ContainerMachine, choosing the Energizer or Research background texture
 * and title from a flag fixed at construction.
 */
package com.miberio.arr.gui;

import com.miberio.arr.AutomaticResources;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class GuiMachine extends GuiContainer {

    private static final ResourceLocation ENERGIZER_BG = AutomaticResources.id(
            "textures/gui/bonnium_energizer_ui.png");
    private static final ResourceLocation RESEARCH_BG  = AutomaticResources.id(
            "textures/gui/research_ui.png");

    private final boolean energizer;

    public GuiMachine(ContainerMachine container, boolean energizer) {
        super(container);
        this.energizer = energizer;
        // 176 by 166 is both the drawn area and the texture size passed below, so the whole image
        // maps onto the panel without scaling.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Dims the world behind the panel, then draws slots and stacks, then the hovered stack's
        // tooltip on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the colour to white so the texture is not tinted by a colour left over from
        // earlier drawing.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(energizer ? ENERGIZER_BG : RESEARCH_BG);
        func_146110_a(field_147003_i, field_147009_r, 0.0F, 0.0F, field_146999_f, field_147000_g,
                field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The key is container.brr_automaticresources.energizer or .research, and the text
        // position is relative to the panel's corner.
        String title = I18n.func_135052_a("container.brr_automaticresources" +
                (energizer ? ".energizer" : ".research"));
        field_146289_q.func_78276_b(title, energizer ? 2 : 3, energizer ? 1 : 4, 0x3C3C3C);
    }
}
