/*
 * Renders EntityAnimalBomb entities. The entity's type picks a vertical offset and a rotation
 * source, and the block apa.aq is then drawn at 0.75 scale. The inherited a(mp, ...) entry point
 * casts its argument and forwards to renderAnimalBomb.
 */
package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.entities.EntityAnimalBomb;

import org.lwjgl.opengl.GL11;

import unnamed.apa;
import unnamed.bcq;
import unnamed.bgf;
import unnamed.bgz;
import unnamed.mp;

public class RenderAnimalBomb extends bgz
{
    private bgf blockRenderer = new bgf();

    private bcq snowmanModel;
    
    public RenderAnimalBomb()
    {
        super();
    	d = 0.5F;
    }

    public void renderAnimalBomb(EntityAnimalBomb entity, double x, double y, double z, float yaw, float partialTick)
    {
    	// Types 6 and 7 sit 0.1 above the entity origin and turn with the entity's own A value.
    	if (entity.type == 6 || entity.type == 7) {
    		GL11.glPushMatrix();

            GL11.glTranslatef((float)x, (float)y + 0.1F, (float)z);
            float scale = 0.75f;
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(entity.A, 0.0F, 1.0F, 0.0F);

            a("/terrain.png");
            blockRenderer.a(apa.aq, 0, entity.c(partialTick));
            
            GL11.glPopMatrix();
    	}
    	
    	// Type 8 uses the same drawing as types 6 and 7 but sits 1.0 above the origin.
    	if (entity.type == 8) {
	    	GL11.glPushMatrix();
	
	        GL11.glTranslatef((float)x, (float)y + 1F, (float)z);
	        float scale = 0.75f;
	        GL11.glScalef(scale, scale, scale);
	        GL11.glRotatef(entity.A, 0.0F, 1.0F, 0.0F);
	
	        a("/terrain.png");
	        blockRenderer.a(apa.aq, 0, entity.c(partialTick));
	        
	        GL11.glPopMatrix();
    	}
    	
    	// Types 9 and 16 draw 1.7 above the origin and take their rotation from targetEntity, so
    	// targetEntity must be non-null for them or the dereference throws.
    	if (entity.type == 9) {
    		GL11.glPushMatrix();
    		
    		GL11.glTranslatef((float)x, (float)y + 1.7F, (float)z);
	        float scale = 0.75f;
	        GL11.glScalef(scale, scale, scale);
	        GL11.glRotatef(entity.targetEntity.A, 0.0F, 1.0F, 0.0F);
	
	        a("/terrain.png");
	        blockRenderer.a(apa.aq, 0, entity.c(partialTick));
	        
	        GL11.glPopMatrix();
    	}
    	
    	if (entity.type == 16) {
    		GL11.glPushMatrix();
    		
    		GL11.glTranslatef((float)x, (float)y + 1.7F, (float)z);
	        float scale = 0.75f;
	        GL11.glScalef(scale, scale, scale);
	        GL11.glRotatef(entity.targetEntity.A, 0.0F, 1.0F, 0.0F);
	
	        a("/terrain.png");
	        blockRenderer.a(apa.aq, 0, entity.c(partialTick));
	        
	        GL11.glPopMatrix();
    	}
        else
        {
	        // This branch pairs only with the type 16 test, so it runs for every other type,
	        // including 6 to 9 after their own drawing.
	        GL11.glPushMatrix();
	        GL11.glTranslatef((float)x, (float)y, (float)z);
	        a("/void.png");
	        GL11.glDisable(2896);
	        GL11.glEnable(2896);
	        GL11.glPopMatrix();
        }
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        // Any entity that is not an EntityAnimalBomb makes this cast throw ClassCastException.
        renderAnimalBomb((EntityAnimalBomb)entity, x, y, z, yaw, partialTick);
    }
}
