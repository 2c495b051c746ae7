/*
 * Drives a client-side nova effect from a single fuse counter. On the first nine ticks it lifts
 * every nonzero cell within radius 13 out of the world. Each lifted cell becomes a
 * FauxEntityFallingBlocks added to ClientProxy.fauxEntities. Every tick it also pulls the other
 * faux entities in that list toward its centre. When the fuse runs out, explode flings them
 * outward and sets canLand on the falling blocks so they can come to rest. render draws the bomb
 * with a swell and a flashing overlay driven by the same fuse.
 */
package com.selletra.explosivesplus.client;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.client.renderers.ExplosivesPlusRenderBlocks;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.bge;
import unnamed.bgy;
import unnamed.kx;
import unnamed.sq;

public class FauxEntityNovaController extends FauxEntity
{
	/**
	 * Countdown shared by onUpdate and render; it starts at 80.
	 */
	int fuse;
	/**
	 * Scale for distances in the pull; each early tick multiplies it by 3, so it grows 7.5, 22.5,
	 * 67.5 and onward.
	 */
	float explosionSize;
	
	
	
	public FauxEntityNovaController(aab world, double x, double y, double z)
	{
		super(world, x, y, z);
		worldObj = world;
		posX = x;
	    posY = y;
	    posZ = z;
	    
	    fuse = 80;
	    explosionSize = 7.5F;
   	    ticksExisted = 0;
   	    
	}
    
    @Override
	public void onUpdate()
	{
        // The post-decrement test sees 80 on the first call, so explode fires on the 81st call,
        // when the fuse read is 0; the rest of onUpdate still runs that tick.
        if(fuse-- <= 0){
            isDead = true;
            System.out.println("Nova Finished");
            explode();
        }
        
        ticksExisted++;
        
        int x = kx.c(posX);
   	    int y = kx.c(posY);
   	    int z = kx.c(posZ);
     
        // ticksExisted is incremented before this test, so block capture runs on ticks 1 through 9
        // only.
        if(ticksExisted<10){
        	explosionSize *= 3;
       
        	int radius = 13; 
        	// Each loop runs from -13 to 12, so the cube is one cell wider on the negative side;
        	// the distance test then trims it to a sphere.
        	for (int i = -radius; i < radius; i++) 
        	{ 
        		for (int j = -radius; j < radius; j++) 
        		{
        			for (int k = -radius; k < radius; k++) 
        			{
        				double distance = kx.a((double)(i*i + j*j + k*k));
        				if (distance > radius) 
        				{ 
        					continue; 
        				} 
    				
        				int id = worldObj.a(x +i ,y+j, z+k);
        				int meta = worldObj.h(x +i ,y+j, z+k);
        				// Cells reading 0 are skipped; every other cell is cleared and replaced by
        				// a falling block carrying its ID and metadata, so the world and the
        				// particle never both show it.
        				if(id != 0)
        				{
        					worldObj.c(x +i ,y+j, z+k, 0);
        					FauxEntityFallingBlocks block = new FauxEntityFallingBlocks(worldObj, x +i ,y+j, z+k, id, meta);
                        	ClientProxy.fauxEntities.add(block);
        				}
        				
        			}
        		} 
        	}
        
        	worldObj.g((int)posX+radius, (int)posY+radius, (int)posZ+radius, (int)posX-radius, (int)posY-radius, (int)posZ-radius);
        }
        
        for (Object e : ClientProxy.fauxEntities){
            FauxEntity fauxEntity = (FauxEntity) e;
            // Controllers, this one included, are skipped so they are never pulled.
            if(fauxEntity instanceof FauxEntityNovaController) continue;
            
            double distance = fauxEntity.getDistance(posX, posY, posZ);
            double distanceScale = distance / explosionSize;
            double directionX = fauxEntity.posX - posX;
            double directionY = fauxEntity.posY - posY;
            double directionZ = fauxEntity.posZ - posZ;
            double magnitude = kx.a(directionX*directionX + directionY*directionY + directionZ*directionZ);
            directionX /= magnitude;
            directionY /= magnitude;
            directionZ /= magnitude;
            double forceScale = 1D;
            // Positive totals pull toward the centre and negative ones push away. With
            // explosionSize 22.5 and distance 9, distanceScale is 0.4 and totalForce is 0.3. Each
            // tick then adds 0.15 along the direction to the centre.
            double totalForce = (0.7D - distanceScale)*forceScale;
            fauxEntity.motionX += (-directionX) * totalForce/2D;
            fauxEntity.motionY += (-directionY) * totalForce/2D;
            fauxEntity.motionZ += (-directionZ) * totalForce/2D;
        }
	}

    public void explode()
    {
    	
    	
        for (Object e : ClientProxy.fauxEntities)
        {
            FauxEntity fauxEntity = (FauxEntity)e;
            if(fauxEntity instanceof FauxEntityNovaController) continue;
            // explosionSize is reset to 22.5 for each entity, so the blast does not depend on how
            // far the early ticks grew it.
            explosionSize = 7.5F;
            explosionSize *= 3;
            double distance = fauxEntity.getDistance(posX, posY, posZ);
            double distanceScale = distance/explosionSize;
            double accellX = fauxEntity.posX - posX;
            double accellY = fauxEntity.posY - posY;
            double accellZ = fauxEntity.posZ - posZ;
            double magnitude = kx.a(accellX*accellX + accellY*accellY + accellZ*accellZ);
            accellX/=magnitude;
            accellY/=magnitude;
            accellZ/=magnitude;
            double accelScale = 1d;
            double totalAccell = (0.7D - distanceScale)*accelScale;
            // Entities above the centre are pushed outward with horizontal gain 3, those at or
            // below get the opposite sign with gain 4. At distance 4.5, distanceScale 0.2 gives
            // totalAccell 0.5, so an entity straight above gains 1.0 upward.
            if (fauxEntity.posY > posY)
            {
              fauxEntity.motionX += accellX*totalAccell*3;
              fauxEntity.motionY += accellY*totalAccell*2;
              fauxEntity.motionZ += accellZ*totalAccell*3;
            }
            else
            {
        	  fauxEntity.motionX -= accellX*totalAccell*4;
              fauxEntity.motionY -= accellY*totalAccell*2;
              fauxEntity.motionZ -= accellZ*totalAccell*4;
            }
            
            // Setting canLand here is what lets falling blocks stop once the cell beneath them
            // reads nonzero.
            if(fauxEntity instanceof FauxEntityFallingBlocks){
            	FauxEntityFallingBlocks ent = (FauxEntityFallingBlocks)fauxEntity;
            	ent.canLand = true;
            }
           
     
        }
    }
	
	@Override
	public void render()
	{
		ExplosivesPlusRenderBlocks renderBlocks = new ExplosivesPlusRenderBlocks();
		
		// Get player
        sq player = FMLClientHandler.instance().getClient().g;

        GL11.glPushMatrix();
        // Unlike the falling blocks, this translation includes the controller's own position minus
        // the player fields.
        GL11.glTranslatef((float)(posX - player.u), (float)(posY - player.v), (float)(posZ - player.w));
		

		// Swell applies only for fuse values up to 8. Fuse 4 gives 1 - 5/10 = 0.5, then 0.0625
		// after two squarings, so the scale is about 1.019. Once the fuse goes negative, the clamp
		// holds swell at 1 and the scale at 1.3.
		if(fuse+1 < 10){ 
            float swell = 1 - ((float)(fuse+1) / 10.0F);

            if (swell < 0)
            {
                swell = 0;
            }

            if (swell > 1)
            {
                swell = 1;
            }

            swell *= swell;
            swell *= swell;

            float scale = 1 + swell * 0.3F;

            GL11.glScalef( scale, scale, scale);
        }

        // Alpha rises as the fuse falls: fuse 79 gives 0.16, fuse 0 gives about 0.79.
        float alpha = (1 - ((float)(fuse + 1) / 100F)) * 0.8F;
        loadTexture("/nuke/NukeSheet.png");
        renderBlocks.renderBlockAsItemWithMetaData(ExplosivesPlusLite.novaBomb, 0, worldObj.q((int)posX, (int)posY, (int)posZ), 0x06);

        // Integer division makes the overlay flash in runs of five fuse values, for example on for
        // 0 to 4 and off for 5 to 9.
        if ((fuse / 5) % 2 == 0)
        {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 772);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
            renderBlocks.a(ExplosivesPlusLite.novaBomb, 0, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(3042);
            GL11.glEnable(2896);
            GL11.glEnable(3553);
        }

        GL11.glPopMatrix();


	}
	protected void loadTexture(String s)
    {
    	bge renderengine = bgy.a.e;
        renderengine.b(s);
    }
}
