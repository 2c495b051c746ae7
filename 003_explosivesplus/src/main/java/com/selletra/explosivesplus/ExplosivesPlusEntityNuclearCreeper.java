package com.selletra.explosivesplus;

import unnamed.no;
import unnamed.up;

/**
 * The mod's creeper: the Suicide Vest straps its own kind of bomb (type 26) to it.
 */
public class ExplosivesPlusEntityNuclearCreeper extends no
{
	public ExplosivesPlusEntityNuclearCreeper(up world)
	{
		super(world);
	}
}
