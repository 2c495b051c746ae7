/*
 * Looks up an entity by numeric id, first casting the world to gr; a world of any other type
 * throws ClassCastException.
 */
package com.selletra.explosivesplus;

import unnamed.gr;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusServerUtility
{
	public static jn getEntityFromId(up worldSuper, int id)
	{
		gr world = (gr) worldSuper;
		return world.a(id);
	}
}
