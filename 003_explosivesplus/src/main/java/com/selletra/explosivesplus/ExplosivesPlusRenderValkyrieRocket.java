package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.awm;
import unnamed.jn;
import unnamed.jw;

public class ExplosivesPlusRenderValkyrieRocket extends awm
{
	public ExplosivesPlusRenderValkyrieRocket(art modelbase, float shadowSize)
	{
		super(modelbase, shadowSize);
	}

	public void func_177_a(ExplosivesPlusEntityValkyrieRocket rocket, double x, double y, double z, float entityYaw, float partialTicks)
	{
		super.a(rocket, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void a(jw entityLiving, double x, double y, double z, float entityYaw, float partialTicks)
	{
		func_177_a((ExplosivesPlusEntityValkyrieRocket) entityLiving, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		func_177_a((ExplosivesPlusEntityValkyrieRocket) entity, x, y, z, entityYaw, partialTicks);
	}
}
