package com.selletra.explosivesplus;

import unnamed.je;
import unnamed.no;
import unnamed.og;
import unnamed.up;

/**
 * A creeper whose blast is a nuclear one (ExplosivesPlusExplosionNukeCreeper), of
 * NukeCreeperExplosiveStrength, or ChargedNukeCreeperExplosiveStrength when charged. It swells for
 * a second and a half with a player within three blocks; with chainCreeper set, a blast sets it
 * off too.
 */
public class ExplosivesPlusEntityNuclearCreeper extends no
{
	public boolean charged;
	public int swell;

	public ExplosivesPlusEntityNuclearCreeper(up world)
	{
		super(world);
	}

	@Override
	public void h_()
	{
		super.h_();
		if (p.K) return;
		og player = p.a(t, u, v, 3.0D);
		swell = player == null ? Math.max(0, swell - 1) : swell + 1;
		if (swell >= 30) explode();
	}

	@Override
	public boolean a(je source, int amount)
	{
		if (source == je.k && ((Float) ExplosivesPlusConfigHandler.values.get("chainCreeper")).floatValue() != 0.0F && !L)
		{
			explode();
			return true;
		}
		return super.a(source, amount);
	}

	private void explode()
	{
		y();
		float strength = (Float) ExplosivesPlusConfigHandler.values.get(charged ? "ChargedNukeCreeperExplosiveStrength" : "NukeCreeperExplosiveStrength");
		ExplosivesPlusExplosionNukeCreeper explosion = new ExplosivesPlusExplosionNukeCreeper(p, this, t, u, v, strength);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
}
