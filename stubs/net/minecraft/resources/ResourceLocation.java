// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No character check is made here, unlike Minecraft, which throws for an invalid namespace or
     * path.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation m_135820_(String id) {
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
            return null;
        }
        String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":");
        return new ResourceLocation(parts[0], parts[1]);
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
