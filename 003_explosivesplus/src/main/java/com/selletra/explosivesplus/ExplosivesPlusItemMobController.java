/*
 * Puts the player in control of the entity under the crosshair. When world.J is false, the hit
 * result comes from Minecraft.x().x. If it holds an md whose S() is true, an
 * ExplosivesPlusEntityMobController is spawned with that entity, the player and both their
 * positions. The camera is then pointed at the entity and the player is kept in playerdata. The
 * stack's count a goes down by one unless cc.d is set; with no hit or no fitting entity, nothing
 * is used.
 */
package com.selletra.explosivesplus;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.anz;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.th;
import unnamed.uk;
import unnamed.um;
import unnamed.xv;

public class ExplosivesPlusItemMobController extends uk
{

    public ExplosivesPlusItemMobController(int itemid, int texture)
    {
        super(itemid);
        this.ch = 8;
    }
    
    
    public um a(um itemstack, xv world, qx entityplayer){
		if (world.J){
			return itemstack;
		}
		entityplayer.bH();
		
		anz movingobjectposition;
		if((movingobjectposition = Minecraft.x().x) == null)
        {
    		return itemstack;
        }
		if((movingobjectposition.g != null) && (movingobjectposition.g instanceof lq) && movingobjectposition.g.S()){
    		ModLoader.getMinecraftInstance();
    		if(movingobjectposition.g instanceof md){
    			md entity = (md)movingobjectposition.g;
    			ExplosivesPlusEntityMobController control = new ExplosivesPlusEntityMobController(world, (md)entity, entityplayer, entity.t, entity.u, entity.v, entityplayer.t, entityplayer.u, entityplayer.v);
    			world.d(control);
    			ExplosivesPlusClientUtility.setupViewpoint((md)entity);
    			ExplosivesPlusClientUtility.playerdata = entityplayer;
    			if(!entityplayer.cc.d){
    				itemstack.a--;
    			}
    		}
    	}
		
    	return itemstack;
	}
    
    public static boolean swapped = false;

    public th w() {
    	return th.j;
    }
    
    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
}
