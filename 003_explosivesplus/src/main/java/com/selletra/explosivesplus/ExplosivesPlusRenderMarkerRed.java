package com.selletra.explosivesplus;

/**
 * Draws the red targeting marker: the bolt of ExplosivesPlusRenderMarkerGreen, in red.
 */
public class ExplosivesPlusRenderMarkerRed extends ExplosivesPlusRenderMarkerGreen
{
	public ExplosivesPlusRenderMarkerRed()
	{
		red = 1.0F;
		green = 0.2F;
	}
}
