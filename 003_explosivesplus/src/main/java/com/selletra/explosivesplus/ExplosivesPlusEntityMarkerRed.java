/*
 * Marker entity that calls y() on any h_ call while its static stayAlive flag, shared by all red
 * markers and separate from the green marker's, is false; save and load do nothing.
 */
package com.selletra.explosivesplus;

import net.minecraft.client.Minecraft;

import unnamed.an;
import unnamed.aob;
import unnamed.jn;
import unnamed.nf;
import unnamed.up;

public class ExplosivesPlusEntityMarkerRed extends nf
{
	Minecraft			minecraft;
	aob				enumoptions;
	private int		lightningState;	// Assigned but never read.
	public long		boltVertex;
	private int		boltLivingTime;
	public int		y1;
	private jn		entity;
	public static boolean	stayAlive;

	public ExplosivesPlusEntityMarkerRed(up world) {
		super(world);
	}

	public ExplosivesPlusEntityMarkerRed(up world, double x, double y, double z)
	{
		super(world);
		this.boltVertex = 0L;
		this.b(x, y, z, 0.0F, 0.0F);
		this.lightningState = 2;
		// boltVertex and boltLivingTime are set here, but this class's h_ never changes them,
		// unlike the green marker.
		this.boltVertex = this.Z.nextLong();
		this.boltLivingTime = 1;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void h_()
	{
		super.h_();

		if (!stayAlive)
		{
			this.y();
		}
	}

	@Override
	protected void a(an tag)
	{
	}

	@Override
	protected void b(an tag)
	{
	}

	@Override
	protected void a()
	{
	}
}
