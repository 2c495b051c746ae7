/*
 * Simulates and draws one falling-block particle on the client. The constructor records a
 * position, block ID and metadata. onUpdate applies gravity and drag each tick. It marks the
 * particle dead below -100, or, once canLand is set, when the cell under it reads nonzero. render
 * draws the stored block at the current position. canLand starts false and is only switched on
 * from outside, so until then the particle never stops on terrain.
 */
package com.selletra.explosivesplus.client;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.apa;
import unnamed.bgd;
import unnamed.bge;
import unnamed.bgf;
import unnamed.bgy;
import unnamed.kx;
import unnamed.sq;

public class FauxEntityFallingBlocks extends FauxEntity
{
    int blockID;

	int meta;

    private bgf blockRenderer;

    public boolean set;

    public boolean canLand;


    public FauxEntityFallingBlocks(aab world, double x, double y, double z, int blockID, int meta)
	{
		super(world, x, y, z);
		worldObj = world;
		posX = x;
	    posY = y;
	    posZ = z;
	    this.blockID = blockID;
	    this.meta = meta;

	    blockRenderer = new bgf();
	   	set = false;

	   	ticksExisted = 0;
	   	canLand = false;
	}
    
    @Override
	public void onUpdate()
	{
        // Gravity is added before drag, so from rest one tick gives motionY = -0.04 × 0.98 =
        // -0.0392.
        motionY -= 0.04f;
        motionX *= 0.98f;
        motionY *= 0.98f;
        motionZ *= 0.98f;

        posX += motionX;
        posY += motionY;
        posZ += motionZ;

        // Culls particles that have fallen far below the world so they do not stay in the update
        // list indefinitely.
        if(posY < -100){
            isDead = true;
        }

        int x = (int)Math.floor(posX);
   	    int y = (int)Math.floor(posY);
   	    int z = (int)Math.floor(posZ);
   	    // Landing is ignored until canLand is true, so blocks can pass through terrain while being
   	    // pulled; the check reads the cell one below the floored position.
   	    if(worldObj.a(x, y-1, z) !=0 && canLand ){
            isDead = true;
        }
	}
	
	@Override
	public void render()
	{
		doRenderFallingBlocks( posX, posY, posZ );
	}
    

    public void doRenderFallingBlocks(double x, double y, double z)
    {
        // Get player
        sq player = FMLClientHandler.instance().getClient().g;

        GL11.glPushMatrix();
        // Only the negated player fields are translated here; the particle's own position reaches
        // the draw through the fractional tessellator values and the kx.c coordinates passed to
        // blockRenderer.b.
        GL11.glTranslatef((float)-player.u, (float)-player.v, (float)-player.w);
        
        loadTexture("/terrain.png");

        apa block = apa.r[blockID];
        
        // An ID with no entry in apa.r falls back to apa.x, so block is never null when drawn.
        if(block == null)
        {
            block = apa.x;
        }
        
        aab world = worldObj;
        GL11.glDisable(2896);
        
        GL11.glRotatef(rotationPitch , 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(rotationYaw, 0.0F, 1.0F, 0.0F);
        
        blockRenderer.a = world;
        bgd tessellator = bgd.a;
        tessellator.b();
        tessellator.b((float)posX - Math.floor(posX), (float)posY - Math.floor(posY), (float)posZ - Math.floor(posZ));
        blockRenderer.b(block, kx.c(posX), kx.c(posY), kx.c(posZ));
        // The fractional values passed before drawing are replaced with zeros once the block is
        // drawn, so the shared bgd.a does not keep them.
        tessellator.b(0.0, 0.0, 0.0);
        tessellator.a();
        
        GL11.glEnable(2896);
        GL11.glPopMatrix();
    }
    
    protected void loadTexture(String s)
    {
    	bge renderengine = bgy.a.e;
        renderengine.b(s);
    }
}
