/*
 * Wand item: its one-argument a override returns 72000 for every stack, right-click returns the
 * stack it got, and it adds a toggle hint to the tooltip and names its texture sheet.
 */
package com.selletra.explosivesplus;

import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusGenuineItemMagicWand extends rh {
	Minecraft minecraft;

	public ExplosivesPlusGenuineItemMagicWand(int itemId) {
		super(itemId);
	}

	@Override
	public int a(rj itemstack) {
		return 72000;
	}

	@Override
	public final rj a(rj itemstack, up world, og player) {
		boolean canProcess = true;
		
		if (!canProcess) {
			ModLoader.getMinecraftInstance().g.c("Chunk processing queue is full at the moment.");
		}
		
		return itemstack;
	}
	
    public void a(rj itemStack, List tooltip)
    {
        tooltip.add("\u00a7cRT Click to Toggle");
    }
	
	public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
}
