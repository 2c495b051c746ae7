/*
 * Subclass of wk that only passes its id to the superclass constructor.
 */
package com.selletra.explosivesplus.chunkprocessing;

import unnamed.wk;

public class GenuineItemMagicWand extends wk
{
	public GenuineItemMagicWand(int id)
	{
		super(id);
	}
}
