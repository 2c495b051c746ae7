package com.selletra.explosivesplus.items;

import unnamed.ItemBlock;

/**
 * The item that places the C4 block; GameRegistry makes it when the block is registered.
 */
public class ItemC4 extends ItemBlock
{
	public ItemC4(int id)
	{
		super(id);
	}
}
