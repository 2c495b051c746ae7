/*
 * Each use with world.K clear starts a 72000-tick use and fires an
 * ExplosivesPlusEntityProjectileType2 with caliber 35 from the user. It can also play a sound and
 * set client view fields, and it removes one item unless bZ.d is set.
 */
package com.selletra.explosivesplus;

import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.atg;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemElephantGun extends rh
{
	public ExplosivesPlusItemElephantGun(int id)
	{
		super(id);
		e(64);
		d(1);
	}
	
	@Override
	public int a(rj itemstack)
    {
        return 72000;
    }
	
	public void a(rj itemstack, List tooltip)
	{
	    tooltip.add("\u00A7cPress Z to Zoom In");
	}

	
	@Override
    public rj a(rj itemstack, up world, og entityplayer)
    {
        if (world.K)
        {
            return itemstack;
        }

        else
        {
            entityplayer.a(itemstack, this.a(itemstack));
            if (ExplosivesPlusConfigHandler.soundsExist == true)
            {
                // Played only when ExplosivesPlusConfigHandler.soundsExist is true; with a
                // nextFloat of 0.5 the pitch is 0.4 / (0.2 + 0.8) = 0.4.
                world.a(entityplayer, "nuke.sniper", 0.5F, 0.4F / (d.nextFloat() * 0.4F + 0.8F));
            }
                
            ExplosivesPlusEntityProjectileType2 shell = new ExplosivesPlusEntityProjectileType2(world, entityplayer, 100);
            shell.caliber = 35;
            world.d(shell); //spawn entity
            
            // When ExplosivesPlusUtility.zoomNumber is positive, three fields of the client
            // instance's g are set after every shot: aO and aN to 40, aP to 270. The local g and
            // mc.g name the same object.
            if(ExplosivesPlusUtility.zoomNumber > 0) {
            	Minecraft mc = ModLoader.getMinecraftInstance();
            	atg g = mc.g;
            	mc.g.aO = 40;
            	g.aN = 40;
            	mc.g.aP = 270.0f;
            }
            
            if (entityplayer.bZ.d) //creative
            {
            	return itemstack; //returns same item+amount because creative
            }
            // Reached only when bZ.d is clear; the shell is already spawned, so the last item
            // still fires.
            itemstack.a(1, entityplayer); //uses one item

            return itemstack; //returns same item+amount-1
        }
    }
	
	public void airstrike(up world, og entityplayer, double x, double y, double z) {
		ExplosivesPlusUtility.createExplosion(world, entityplayer, x, y, z, 10);
	}
	
    public qg w() {
        return qg.j;
    }
	
	/**
     * Returns the texture file for this frame.
     */
    public String getTextureFile() {
        return "/nuke/NukeSheet.png";
    }
}
