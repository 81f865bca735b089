// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTab {
    public ResourceLocation[] tabsBefore;
    public Supplier<Item> icon;
    public Component title;
    public BiConsumer<Object, Output> displayItems;

    /**
     * Returns the tab itself, so each setter changes it directly; Forge's builder() returns a
     * separate CreativeModeTab.Builder.
     */
    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) {
        tabsBefore = tabs;
        return this;
    }

    public CreativeModeTab m_257737_(Supplier<Item> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab m_257941_(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab m_257501_(BiConsumer<Object, Output> displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab m_257652_() {
        return this;
    }

    public interface Output {
        void m_246326_(Item item);
    }
}
