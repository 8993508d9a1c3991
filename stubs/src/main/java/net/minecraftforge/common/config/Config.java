// Stand-in for Forge: marks a mod's config class.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {

    String modid();
    String name() default "";
    enum Type { INSTANCE }
    /**
     * Unlike Forge's, not visible to reflection at run time.
     */
    @interface Comment { String[] value(); }

    @interface RangeInt {
        int min();
        int max();
    }

    @interface RangeDouble {
        double min();
        double max();
    }
}
