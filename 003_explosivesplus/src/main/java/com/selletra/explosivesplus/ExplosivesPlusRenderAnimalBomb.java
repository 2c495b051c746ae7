/*
 * Draws a bomb entity according to its numeric type field. Each handled type pushes a GL matrix
 * and moves to the entity position plus a height that depends on the type. It then scales to three
 * quarters, turns about the vertical axis and gives the block renderer a fixed block with the
 * bomb's value for the partial tick. The entity-level override casts whatever it receives to the
 * bomb type, so only bomb entities may be registered with this renderer.
 */
package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.ase;
import unnamed.avg;
import unnamed.avz;
import unnamed.jn;

public class ExplosivesPlusRenderAnimalBomb extends avz
{
	private avg blockRenderer = new avg();
	private ase snowmanModel;

	public ExplosivesPlusRenderAnimalBomb()
	{
		e = 0.5F;
	}

	public void renderAnimalBomb(ExplosivesPlusEntityAnimalBomb bomb, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Types 6 and 7 are lifted by 0.1, type 8 by 1.0, and types 9 and 16 by 1.7, before the
		// 0.75 scale is applied.
		if (bomb.type == 6 || bomb.type == 7)
		{
			// Push and pop bracket each branch so its translate, scale and rotate do not carry
			// over into later draws.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + 0.1F, (float) z);
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			GL11.glRotatef(bomb.z, 0.0F, 1.0F, 0.0F);
			a("/terrain.png");
			blockRenderer.a(aig.am, 0, bomb.c(partialTicks));
			GL11.glPopMatrix();
		}
		if (bomb.type == 8)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z);
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			GL11.glRotatef(bomb.z, 0.0F, 1.0F, 0.0F);
			a("/terrain.png");
			blockRenderer.a(aig.am, 0, bomb.c(partialTicks));
			GL11.glPopMatrix();
		}
		if (bomb.type == 9)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + 1.7F, (float) z);
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			// Types 9 and 16 turn by the target entity's z value instead of the bomb's own, so
			// targetEntity must be non-null for these types.
			GL11.glRotatef(bomb.targetEntity.z, 0.0F, 1.0F, 0.0F);
			a("/terrain.png");
			blockRenderer.a(aig.am, 0, bomb.c(partialTicks));
			GL11.glPopMatrix();
		}
		if (bomb.type == 16)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + 1.7F, (float) z);
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			GL11.glRotatef(bomb.targetEntity.z, 0.0F, 1.0F, 0.0F);
			a("/terrain.png");
			blockRenderer.a(aig.am, 0, bomb.c(partialTicks));
			GL11.glPopMatrix();
		}
		else
		{
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			a("/void.png");
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glPopMatrix();
		}
	}

	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		renderAnimalBomb((ExplosivesPlusEntityAnimalBomb) entity, x, y, z, entityYaw, partialTicks);
	}
}
