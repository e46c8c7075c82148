// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 implements class_5568 {
    private final class_1299 type;

    /**
     * Takes only the type, unlike Minecraft's, whose constructor also takes a World.
     */
    public class_1297(class_1299 type) {
        this.type = type;
    }

    public class_1299 method_5864() {
        return type;
    }
}
