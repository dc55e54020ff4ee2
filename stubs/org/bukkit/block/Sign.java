// Stand-in for the Paper server API.
package org.bukkit.block;

import net.kyori.adventure.text.Component;
import org.bukkit.block.sign.Side;

public final class Sign extends BlockState {
    private final Component[] lines = new Component[4];

    Sign(Block block) { super(block); }
    public Sign getSide(Side side) { return this; }
    public void line(int index, Component line) { lines[index] = line; }
}
