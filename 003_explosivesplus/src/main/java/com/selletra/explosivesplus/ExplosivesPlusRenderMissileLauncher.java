package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntitySpecialRenderer;
import unnamed.aji;

/**
 * Draws the missile on the launcher block, turned to the launcher's bookRotation and raised to
 * its rotationPitch, as ExplosivesPlusTileEntityLaunchMissile sweeps and aims them.
 */
public class ExplosivesPlusRenderMissileLauncher extends TileEntitySpecialRenderer
{
	ExplosivesPlusModelPredatorMissile model = new ExplosivesPlusModelPredatorMissile();

	@Override
	public void a(aji tileEntity, double x, double y, double z, float partialTicks)
	{
		ExplosivesPlusTileEntityLaunchMissile launcher = (ExplosivesPlusTileEntityLaunchMissile) tileEntity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.0F, (float) z + 0.5F);
		GL11.glRotatef(launcher.bookRotation, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(90.0F - launcher.rotationPitch, 1.0F, 0.0F, 0.0F);
		a("/nuke/Missile.png");
		model.a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
