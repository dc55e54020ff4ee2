// Stand-in for the Paper server API.
package org.bukkit.block.sign;

public enum Side {
    FRONT
}
