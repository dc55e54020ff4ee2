// Stand-in for the Paper server API.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    /**
     * Only five materials, where Paper defines every block and item.
     */
    AIR, STONE, OAK_LOG, OAK_PLANKS, OAK_WALL_SIGN;

    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equalsIgnoreCase(name))
                .findFirst().orElse(null);
    }

    public boolean isAir() { return this == AIR; }
}
