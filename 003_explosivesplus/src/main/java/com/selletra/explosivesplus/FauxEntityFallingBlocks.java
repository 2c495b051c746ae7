/*
 * A faux falling block that moves under configured gravity with 0.98 drag. Each update subtracts
 * FallingBlockSpeed from motionY, damps all motion, and moves. It dies below y = -100. Once
 * canLand is set and the block under its cell is not 0, it writes blockID and meta there, calls
 * worldObj.d and worldObj.h around it, and dies. render() draws the aig entry for blockID at the
 * entity's position after translating by the client player's negated t, u and v.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.ave;
import unnamed.avf;
import unnamed.avg;
import unnamed.avy;
import unnamed.ih;
import unnamed.og;
import unnamed.up;

public class FauxEntityFallingBlocks extends FauxEntity
{
    int blockID;
    int meta;
    private avg blockRenderer;
    public boolean set;
    public boolean canLand;

    public FauxEntityFallingBlocks(up world, double x, double y, double z, int id, int metadata)
    {
    	super(world, x, y, z);
        worldObj = world;
        posX = x;
        posY = y;
        posZ = z;
        
        blockID = id;
        meta = metadata;
        
        blockRenderer = new avg();

        set = false;
        
        ticksExisted = 0;
        // canLand starts false, so the block cannot settle until it is set;
        // FauxEntityNovaController.explode() sets it.
        canLand = false;
    }
    
    @Override
    public void onUpdate()
    {
    	// The config value is cast to Float and unboxed on every update, so a missing key or
    	// non-Float value throws. Gravity comes before the drag, so with 0.04 motionY approaches
    	// -1.96.
    	motionY -= (Float) ExplosivesPlusConfigHandler.values.get("FallingBlockSpeed");
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        
        if (posY < -100D)
        {
            isDead = true;
        }
        
        int i = (int)Math.floor(posX);
        int j = (int)Math.floor(posY);
        int k = (int)Math.floor(posZ);
        // Both a non-zero block below and canLand are needed. Floor maps -0.5 to cell -1, where a
        // cast would give 0.
        if (worldObj.a(i, j-1, k) != 0 && canLand)
        {
        	isDead = true;
        	worldObj.d(i, j, k, blockID, meta);
        	worldObj.d((int)posX-3, (int)posY-3, (int)posZ-3, (int)posX+3, (int)posY+3, (int)posZ+3);
        	worldObj.h((int)Math.floor(posX), (int)Math.floor(posY), (int)Math.floor(posZ));
        }
    }
	
	@Override
	public void render()
	{
		doRenderFallingBlocks(posX, posY, posZ);
	}
	
	public void doRenderFallingBlocks(double x, double y, double z)
	{
		og entityPlayer = FMLClientHandler.instance().getClient().g;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)-entityPlayer.t,(float)-entityPlayer.u, (float)-entityPlayer.v);
        
        loadTexture("/terrain.png");
        // An unused blockID with no aig.m entry falls back to aig.t, so drawing still has a block.
        aig block = aig.m[blockID];
        
        if (block == null)
            block = aig.t;
        
        up world = worldObj;
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glRotatef(rotationPitch, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(rotationYaw, 0.0F, 1.0F, 0.0F);
        blockRenderer.a = world;
        ave tessellator = ave.a;
        tessellator.b();
        // Passes the fractional parts of the position (10.3 gives 0.3); the same call with 0, 0, 0
        // after drawing puts it back.
        tessellator.b((float)posX - Math.floor(posX), (float)posY - Math.floor(posY), (float)posZ - Math.floor(posZ));
        blockRenderer.b(block, ih.c(posX), ih.c(posY), ih.c(posZ));
        tessellator.b(0.0D, 0.0D, 0.0D);
        tessellator.a();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
	}
	
	protected void loadTexture(String s)
    {
        avf renderengine = avy.a.e;
        renderengine.b(renderengine.b(s));
    }
}
