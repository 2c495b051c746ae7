package com.selletra.explosivesplus;

import unnamed.rj;
import unnamed.si;

public class ExplosivesPlusItemMulti extends si
{
	public ExplosivesPlusItemMulti(int id)
	{
		super(id);
		e(0);
		a(true);
	}
	
	public int b(int meta)
	{
		return meta; // This makes metadata and the damage value of an item the same
	}
	
	/**
	 * The array index is the item's metadata, so this order fixes which name each meta value gets.
	 */
	public static String[] blockNames = new String[]
			{"Nuke", "Hydrogen Bomb", "Mega Nuke", "Napalm", "Precision TNT", "Sticky TNT",
						"Nova Bomb", "Volcano", "TNT Rain", "Inverter", "BiomeBuster", "Black Hole Bomb"};
	
	/**
	 * A j() outside 0 to 11 throws ArrayIndexOutOfBoundsException.
	 */
	public String c(rj itemstack)
	{
		return super.a() + "." + blockNames[itemstack.j()];
	}
}
