// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299 {
    private final String id;

    public class_1299(String id) {
        this.id = id;
    }

    /**
     * Returns the id as a String, unlike Minecraft's, which returns an Identifier.
     */
    public static String method_5890(class_1299 type) {
        return type.id;
    }
}
