package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.ave;
import unnamed.avz;
import unnamed.jn;

/**
 * Draws the thrown stick of dynamite as its item picture: the given index of the mod's texture
 * sheet, sixteen pictures a row, facing the way the stick flies.
 */
public class ExplosivesPlusRenderGrenade extends avz
{
	private int iconIndex;

	public ExplosivesPlusRenderGrenade(int iconIndex)
	{
		this.iconIndex = iconIndex;
		e = 0.25F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		a("/nuke/NukeSheet.png");
		double minU = (iconIndex % 16 * 16) / 256.0D, maxU = (iconIndex % 16 * 16 + 16) / 256.0D;
		double minV = (iconIndex / 16 * 16) / 256.0D, maxV = (iconIndex / 16 * 16 + 16) / 256.0D;
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		ave tessellator = ave.a;
		tessellator.b();
		tessellator.a(-0.5D, -0.25D, 0.0D, minU, maxV);
		tessellator.a(0.5D, -0.25D, 0.0D, maxU, maxV);
		tessellator.a(0.5D, 0.75D, 0.0D, maxU, minV);
		tessellator.a(-0.5D, 0.75D, 0.0D, minU, minV);
		tessellator.a();
		GL11.glPopMatrix();
	}
}
