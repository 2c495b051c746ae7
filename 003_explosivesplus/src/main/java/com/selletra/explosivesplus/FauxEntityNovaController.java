/*
 * Drives a client-side implosion. For its first nine updates it multiplies explosionSize by
 * novaStrengthMultiplier and lifts each block with an id other than 0 within radius 12 into a
 * FauxEntityFallingBlocks in ExplosivesPlusClientProxy.fauxEntities. Every update pulls all
 * non-controller faux entities toward its centre. When fuse runs out, it marks itself dead and
 * explode() flings them and lets falling blocks land. render() draws a block that flashes every
 * five fuse ticks and swells in the last ten.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import unnamed.avf;
import unnamed.avy;
import unnamed.ih;
import unnamed.og;
import unnamed.up;

public class FauxEntityNovaController extends FauxEntity
{			
	/**
	 * Counts down once per update; explode() runs when the pre-decrement value is 0 or less, so a
	 * NovaFuse of 40 fires on the 41st update.
	 */
	int fuse;
	float explosionSize;
	
    public FauxEntityNovaController(up world, double x, double y, double z)
    {    	
    	super(world, x, y, z);
    	worldObj = world;
        posX = x;
        posY = y;
        posZ = z;
        
        ExplosivesPlusConfigHandler config = ExplosivesPlus.config;
        // NovaFuse is a Float truncated to int, so 40.9 gives 40; a missing key or non-Float value
        // throws here.
        fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("NovaFuse")).floatValue();
        explosionSize = (Float) (ExplosivesPlusConfigHandler.values.get("NovaInitialExplosiveStrength"));
        ticksExisted = 0;
    }
	
	@Override
	public void onUpdate()
	{
		// Post-decrement, so the test sees the old value. The rest of the update still runs after
		// explode().
		if(fuse-- <= 0)
		{
			this.isDead = true;
			System.out.println("Nova Finished");
			explode();
		}
		
		ticksExisted++;
		
		int blockX = ih.c(posX);
        int blockY = ih.c(posY);
        int blockZ = ih.c(posZ);
                
		// ticksExisted is already 1 on the first update, so lifting runs on updates 1 to 9. Each
		// pass compounds the multiplier; 1.1 over nine passes scales the size by about 2.36.
		if(ticksExisted < 10)
		{
			explosionSize = explosionSize * (Float) (ExplosivesPlusConfigHandler.values.get("novaStrengthMultiplier"));
			int r = 12;
			
			// Lift every block within radius r into a falling faux entity
			for (int x = -r; x < r; x++) 
			{
				for (int y = -r; y < r; y++) 
				{
					for (int z = -r; z < r; z++) 
					{
						// Offsets run from -12 to 11, so cells at +12 on any axis are never
						// visited.
						double dist = ih.a((double)(x * x + y * y + z * z));
						
						if (dist > r) 
							continue;

						int id = worldObj.a(blockX + x, blockY + y, blockZ + z);
						int meta = worldObj.g(blockX + x, blockY + y, blockZ + z);

						if (id != 0) 
						{
							// Clearing the cell before queueing the copy means later lifting
							// passes read id 0 there and do not lift it twice.
							this.worldObj.e(blockX + x, blockY + y, blockZ + z, 0);
							
							FauxEntityFallingBlocks block = new FauxEntityFallingBlocks(worldObj, blockX+x, blockY+y, blockZ+z, id, meta);
							
							ExplosivesPlusClientProxy.fauxEntities.add(block); 
						}
					}
				}
			}
			worldObj.d((int)posX+r, (int)posY+r, (int)posZ+r, (int)posX-r, (int)posY-r, (int)posZ-r);		
		}
		
		// Pull the lifted blocks towards the centre
		for(Object o: ExplosivesPlusClientProxy.fauxEntities)
			{
				FauxEntity entity = (FauxEntity)o;
				
				// Skips itself and any other controller in the list.
				if(entity instanceof FauxEntityNovaController)
					continue;
				
				// Strength is 0.7 - distance / explosionSize, which is negative beyond 0.7 times
				// the size, so far entities are pushed away. Size 20 and distance 7 give 0.35, and
				// each axis moves 0.175 times its unit direction toward the centre.
				double distanceRatio = entity.getDistance(posX, posY, posZ) / (double)explosionSize;
                
				double dirX = entity.posX - posX;
        		double dirY = entity.posY - posY;
        		double dirZ = entity.posZ - posZ;
        		double length = ih.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
        		
        		dirX = dirX / length; //x Direction
    			dirY = dirY / length; //y Direction
    			dirZ = dirZ / length; //z Direction
                
                double multiplier = 1;
                double strength = ((0.7D - distanceRatio) * multiplier);
                
                entity.motionX -= (strength * dirX)/2L;
                entity.motionY -= (strength * dirY)/2L;
                entity.motionZ -= (strength * dirZ)/2L;
			}	
		
	}
	
	/**
	 * Sets explosionSize to NovaBlastExplosiveStrength times novaStrengthMultiplier, recomputed
	 * identically per entity. Force is 0.7 - distance / size, and every falling block gets canLand
	 * so it can settle. With size 10, an entity 2 straight above gets force 0.5 and motionY +=
	 * 1.0.
	 */
	public void explode()
	{
		for(Object o: ExplosivesPlusClientProxy.fauxEntities)
		{
			FauxEntity entity = (FauxEntity)o;
			
			if(entity instanceof FauxEntityNovaController)
				continue;
			
			explosionSize = (Float) (ExplosivesPlusConfigHandler.values.get("NovaBlastExplosiveStrength"));
			explosionSize = explosionSize * (Float)(ExplosivesPlusConfigHandler.values.get("novaStrengthMultiplier"));
			
			double distanceRatio = entity.getDistance(posX, posY, posZ) / (double)explosionSize;
            
			double dirX = entity.posX - posX;
    		double dirY = entity.posY - posY;
    		double dirZ = entity.posZ - posZ;
    		double length = ih.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
    		
    		dirX = dirX / length; //x Direction
			dirY = dirY / length; //y Direction
			dirZ = dirZ / length; //z Direction
            
            double multiplier = 1;
            double force = ((0.7D - distanceRatio) * multiplier);
            
            // Strictly above only; an entity level with the centre takes the second branch, with x
            // and z scaled by 4 instead of 3.
            if(entity.posY > posY)
            {
            	entity.motionX += (force * dirX)*3L;
                entity.motionY += (force * dirY)*2;
                entity.motionZ += (force * dirZ)*3L;
            }
            else
            {
                entity.motionX -= (force * dirX)*4L;
                entity.motionY -= (force * dirY)*2;
                entity.motionZ -= (force * dirZ)*4L;
            }
            
           	if(entity instanceof FauxEntityFallingBlocks)
           	{
           		FauxEntityFallingBlocks block = (FauxEntityFallingBlocks)entity;
           		block.canLand = true;
           	}
		}
	}
	
	@Override
	public void render()
	{
		ExplosivesPlusRenderBlocks renderBlocks = new ExplosivesPlusRenderBlocks();
		og entityPlayer = FMLClientHandler.instance().getClient().g;
		 
        GL11.glPushMatrix();
		
        float scale = 1.0F;
		GL11.glTranslatef((float)(posX - entityPlayer.t), (float)(posY - entityPlayer.u), (float)(posZ - entityPlayer.v));

		 // Scaling starts once fuse + 1 drops below 10. pulse = 1 - (fuse + 1) / 10 is clamped and
		 // raised to the fourth power, so fuse 4 gives 0.0625 and scale about 1.019, and fuse -1
		 // gives 1.3.
		 if ((float)(fuse + 1) < 10F)
		 {
		 	float pulse = 1.0F - (float)(fuse + 1) / 10F;
		
		 	if (pulse < 0.0F)
		 	{
		 		pulse = 0.0F;
		 	}
		
		 	if (pulse > 1.0F)
		 	{
		 		pulse = 1.0F;
		 	}
		
		 	pulse *= pulse;
		 	pulse *= pulse;
		 	scale = 1.0F + pulse * 0.3F;
		 	GL11.glScalef(scale, scale, scale);
		 }
		
		 // Fuse 49 gives (1 - 0.5) × 0.8 = 0.4; alpha drops toward 0 as fuse nears 99 and is
		 // negative above it.
		 float alpha = (1.0F - (float)(fuse + 1) / 100F) * 0.8F;
		 loadTexture("/nuke/NukeSheet.png");
		 renderBlocks.renderBlockAsItemWithMetaData(ExplosivesPlus.multi, 0, worldObj.o((int)posX, (int)posY, (int)posZ), 6);

		 // Flash overlay every five ticks
		 if (fuse / 5 % 2 == 0)
		 {
			// fuse / 5 % 2 is 0 for fuse 0 to 4, 10 to 14 and so on, and also for -1 to -4, giving
			// five lit and five dark ticks.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_DST_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			renderBlocks.a(ExplosivesPlus.multi, 0, 1.0F);
			// Colour goes back to opaque white and each switched state is restored, so later
			// drawing is not tinted or blended.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		 }
			
        GL11.glPopMatrix();
	}

	protected void loadTexture(String s)
    {
        avf renderengine = avy.a.e;
        renderengine.b(renderengine.b(s));
    }
}
