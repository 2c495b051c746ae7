/*
 * Clears every block with a non-zero ID near a chosen center. For each one it spawns an
 * ExplosivesPlusEntityFallingBlocks that carries the block's ID and metadata, then runs a silent
 * explosion at that center. While left control is held, the center comes from the ih.c values of
 * the user's t, u, v. Otherwise it is the block hit by a 10000-range trace from the user. One item
 * is used per activation unless bZ.d is set.
 */
package com.selletra.explosivesplus;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.ModLoader;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.ih;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemRepulsionArmor extends rh
{
	
	Minecraft minecraft;
	public ExplosivesPlusItemRepulsionArmor(int id)
	{
		super(id);
		bU = 1;
		e(64);
		
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void a(rj itemstack, List tooltip)
	{
	    tooltip.add("\u00A7cRight Click To Use Normally");
	    tooltip.add("\u00A7cRight Click + Left Control");
	    tooltip.add("\u00A7cTo Activate On Your Position");
	}
	
	 /**
     * Returns the texture file for this frame.
     */
    public String getTextureFile() {
        return "/nuke/NukeSheet.png";
    }
    
    /**
     * How long it takes to use or consume an item
     */
    @Override
	public int a(rj itemstack)
    {
        return 72000;
    }
    
    @Override
    public rj a(rj itemstack, up world, og entityplayer)
    {
        if (world.K) //client side
        {
            return itemstack;
        }
        else
        {
            // Use starts before the target is known, so a use that finds no hit still starts it
            // but returns the stack unchanged.
            entityplayer.a(itemstack, this.a(itemstack));
            int blockX, blockY, blockZ; //declare variables outside of loop
            // Keyboard.isKeyDown reads the keyboard of whichever process runs this code, and is
            // reached only after world.K was found clear.
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL))
    		{
            	blockX = ih.c(entityplayer.t);
                blockY = ih.c(entityplayer.u);
                blockZ = ih.c(entityplayer.v);
    		}
            else
    		{
            	ajq movingobjectposition = entityplayer.a(10000D, 1.0F);
            	
                if (movingobjectposition == null)
                {
                	return itemstack;
                }
                else
                {
                	if(this.minecraft == null) this.minecraft = ModLoader.getMinecraftInstance();
                	
                	ajs block = movingobjectposition.f;
                    blockX = ih.c(block.a);
                    blockY = ih.c(block.b);
                    blockZ = ih.c(block.c);
                }
    		}
            
            final int radius = 10;//controls range
            final int centerX = blockX;
            final int centerY = blockY;
            final int centerZ = blockZ;
        	
            // Because the bounds use < radius, each offset runs from -10 to 9, so the cell at +10
            // on any axis is never visited.
            for(int i = -radius; i < radius; i++){
            	for(int j = -radius; j < radius; j++){
            		for(int k = -radius; k < radius; k++){
            			
            			final double distance = ih.a((double)(i*i + j*j + k*k));
            			// A cell is skipped when ih.a of i*i + j*j + k*k exceeds 10; at offset (6,
            			// 6, 6) that sum is 108.
            			if(!(distance > radius)) 
                        {
            				// ID and meta are read before world.e writes 0 into the cell, since
            				// afterwards the originals could not be read back.
            				int blockID = world.a(centerX+i,centerY+j,centerZ+k); //this ID
            				int blockMETA = world.g(centerX+i,centerY+j,centerZ+k); //and meta
            				
                            if(blockID != 0) {
                            	world.e(centerX+i,centerY+j,centerZ+k, 0);
                            	
                            	// setLimitTicks(true) is chained on the new entity, and it is
                            	// spawned only after blockID and meta have been copied onto it.
                            	ExplosivesPlusEntityFallingBlocks block = new ExplosivesPlusEntityFallingBlocks(world, null, centerX+i,centerY+j,centerZ+k).setLimitTicks(true);
                            	
                                block.blockID = blockID; //set the entity blockID variable
                                block.meta = blockMETA;
                                world.d(block); //and spawn the entity
                            }
                        }
            			
            		}
            	}
            }
            
            // Read on every use from the NovaBlastExplosiveStrength config entry and cast to
            // Float.
            float strength = 
            		(((Float)ExplosivesPlusConfigHandler.values.get("NovaBlastExplosiveStrength")).floatValue());
            ExplosivesPlusExplosionSilent explosion = new ExplosivesPlusExplosionSilent(
            		world, entityplayer, blockX, blockY, blockZ, strength);
            explosion.doExplosionA();
            
            if (entityplayer.bZ.d) //creative
            {
            	return itemstack; //returns same item+amount because creative
            }
            itemstack.a(1, entityplayer); //uses one item

            return itemstack; //returns same item+amount-1
        }
    }
	
    public qg w() {
        return qg.j;
    }

}
