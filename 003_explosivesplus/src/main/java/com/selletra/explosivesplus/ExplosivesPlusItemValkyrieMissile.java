/*
 * Launches a Valkyrie rocket on right-click. On the server only, and only while the static
 * ExplosivesPlusEntityValkyrieRocket.isAlive is false, it spawns one at the player's position and
 * hands it to the proxy; otherwise the stack comes back untouched.
 */
package com.selletra.explosivesplus;

import unnamed.qg;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemValkyrieMissile extends rh {

	public ExplosivesPlusItemValkyrieMissile(int id, int armortype) {
		super(id);
		this.bU = 1;
		this.e(16);
		this.b("ValkyrieRocket");
	}
	
    public qg w() { return qg.j; }
	
	@Override
    public rj a(rj itemstack, up world, og entityplayer) {
		
		if(world.K){return itemstack;}
		
		if (!ExplosivesPlusEntityValkyrieRocket.isAlive) {
		entityplayer.a(itemstack, a(itemstack));
		ExplosivesPlusEntityValkyrieRocket entitymissile = new ExplosivesPlusEntityValkyrieRocket(world, entityplayer.t, entityplayer.u, entityplayer.v);

	        world.d(entitymissile);
	        ExplosivesPlus.proxy.sendRenderEntityInfo(entitymissile, entityplayer);//Packet is sent within this method to render entity
			
		}
       	return itemstack;
    }
	
	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
