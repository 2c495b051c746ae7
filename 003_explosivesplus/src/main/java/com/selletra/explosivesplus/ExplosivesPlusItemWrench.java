package com.selletra.explosivesplus;

import unnamed.qg;
import unnamed.rh;

/**
 * The wrench. It does nothing by itself: right-clicked on a Multi block or on C4 with it held,
 * those blocks open their config screens.
 */
public class ExplosivesPlusItemWrench extends rh
{
	public ExplosivesPlusItemWrench(int id, int j)
	{
		super(id);
		bU = 1;
	}

	public qg w()
	{
		return qg.j;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
