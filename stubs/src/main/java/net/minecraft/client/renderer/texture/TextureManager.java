// Stand-in for Minecraft: loads textures from the classpath.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    public BufferedImage bound;

    public void func_110577_a(ResourceLocation id) {
        String path = "/assets/" + id.func_110624_b() + "/" + id.func_110623_a();
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            // Throws on a missing texture, while Minecraft logs it and binds its missing-texture
            // image.
            if (in == null) throw new IllegalStateException("Missing texture " + path);
            bound = ImageIO.read(in);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + path, e);
        }
    }
}
