/*
 * Marker entity that calls y() on any h_ call while the static stayAlive flag, shared by all green
 * markers, is false, and counts its calls in boltLivingTime; it saves and loads nothing.
 */
package com.selletra.explosivesplus;

import net.minecraft.client.Minecraft;

import unnamed.an;
import unnamed.aob;
import unnamed.jn;
import unnamed.nf;
import unnamed.up;

public class ExplosivesPlusEntityMarkerGreen extends nf
{
	Minecraft			minecraft;
	aob				enumoptions;
	private int		lightningState;	// Assigned but never read.
	public long		boltVertex;
	public int		boltLivingTime;
	public int		y1;
	private jn		entity;
	public static boolean	stayAlive;

	public ExplosivesPlusEntityMarkerGreen(up world) {
		super(world);
	}

	public ExplosivesPlusEntityMarkerGreen(up world, double x, double y, double z)
	{
		super(world);
		this.boltVertex = 0L;
		this.b(x, y, z, 0.0F, 0.0F);
		this.lightningState = 2;
		// boltVertex is seeded from this.Z.nextLong(), replacing the 0 set above.
		this.boltVertex = this.Z.nextLong();
		this.boltLivingTime = 1;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void h_()
	{
		// t, u and v are copied into S, T and U before super.h_() runs, so those keep the values
		// from before this update.
		super.S = super.t;
		super.T = super.u;
		super.U = super.v;
		super.h_();

		if (!stayAlive)
		{
			this.y();
		}

		++this.boltLivingTime;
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
