/*
 * Block extending afu whose per-position value from g(x, y, z) selects the face textures in a(int,
 * int). The same value selects one of six thin float sets in a(uz, …), which e(up, …) applies
 * before calling super. The jw-taking a passes the hit side e of the ajq from
 * par5EntityLiving.a(10.0D, 1.0F) to par1World.c. activate and k both call
 * ExplosivesPlusUtility.createExplosion with the C4ExplosiveStrength float from
 * ExplosivesPlusConfigHandler.values. Holding ExplosivesPlus.itemWrench opens
 * GuiExplosivesPlusConfigC4 on the client.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.ArrayList;
import java.util.Random;

import unnamed.aco;
import unnamed.afu;
import unnamed.aji;
import unnamed.ajn;
import unnamed.ajq;
import unnamed.jw;
import unnamed.og;
import unnamed.qg;
import unnamed.rj;
import unnamed.up;
import unnamed.uz;

public class ExplosivesPlusBlock_C4 extends afu {
	protected static int blockIndexInTexture2;
	protected static int blockIndexInTexture3;
	protected static int blockIndexInTexture4;

	public ExplosivesPlusBlock_C4(int par1, int par2) {
		super(par1, par2, aco.s);
		a(qg.b);
		this.bZ = 7;

		// These are static fields, so every construction rewrites them for all instances.
		ExplosivesPlusBlock_C4.blockIndexInTexture2 = 8;
		ExplosivesPlusBlock_C4.blockIndexInTexture3 = 9;
		ExplosivesPlusBlock_C4.blockIndexInTexture4 = 35;
	}

	/**
	 * Meta 0 shows blockIndexInTexture3 on side 0 and blockIndexInTexture4 on side 1. Meta 1 shows
	 * blockIndexInTexture4 on side 1. Metas 2 to 5 show bZ only on the side equal to meta. Every
	 * other face gets blockIndexInTexture2, and any other meta shows bZ on all sides. Example:
	 * meta 4 gives 7 on side 4 and 8 on side 2.
	 */
	@Override
	public int a(final int side, final int meta) {
		if (meta == 0) {
			if ((side == 0)) {
				return ExplosivesPlusBlock_C4.blockIndexInTexture3;
			} else if (side == 1) {
				return ExplosivesPlusBlock_C4.blockIndexInTexture4;
			} else {
				return ExplosivesPlusBlock_C4.blockIndexInTexture2;
			}
		}

		if (meta == 1) {
			if ((side == 1)) {
				return ExplosivesPlusBlock_C4.blockIndexInTexture4;
			}

			return ExplosivesPlusBlock_C4.blockIndexInTexture2;
		} else if (meta == 2) {
			if ((side == 2)) {
				return this.bZ;
			}
			return ExplosivesPlusBlock_C4.blockIndexInTexture2;
		} else if (meta == 3) {
			if ((side == 3)) {
				return this.bZ;
			}
			return ExplosivesPlusBlock_C4.blockIndexInTexture2;
		} else if (meta == 4) {
			if ((side == 4)) {
				return this.bZ;
			}
			return ExplosivesPlusBlock_C4.blockIndexInTexture2;
		} else if (meta == 5) {
			if ((side == 5)) {
				return this.bZ;
			}
			return ExplosivesPlusBlock_C4.blockIndexInTexture2;
		}

		return this.bZ;
	}

	public int x = 0;
	public int y = 0;
	public int z = 0;

	public void a(final up par1World, final int par2, final int par3, final int par4,
			final jw par5EntityLiving) {
		this.x = par2;
		this.y = par3;
		this.z = par4;
		final ajq raytrace = par5EntityLiving.a(10.0D, 1.0F);
		// With no hit, the coordinates are already stored but c is not called.
		if (raytrace == null) {
			return;
		}
		final int sideHit = raytrace.e;
		par1World.c(par2, par3, par4, sideHit);
	}

	@Override
	public void a(final uz world, final int x, final int y, final int z) {
		// In each case one axis spans a 0.21-wide strip at 0 or at 1. Meta 1 takes the low end of
		// the second axis and meta 0 its high end; metas 2 and 3 use the third axis and 4 and 5
		// the first. Any other value keeps whatever set was passed last.
		switch (world.g(x, y, z)) {
		case 1:
			this.a(0.15F, 0.00F, 0.25F, 0.85F, 0.21F, 0.75F);
			break;
		case 2:
			this.a(0.15F, 0.25F, 0.79F, 0.85F, 0.75F, 1.00F);
			break;
		case 3:
			this.a(0.15F, 0.25F, 0.00F, 0.85F, 0.75F, 0.21F);
			break;
		case 4:
			this.a(0.79F, 0.25F, 0.15F, 1.00F, 0.75F, 0.85F);
			break;
		case 5:
			this.a(0.00F, 0.25F, 0.15F, 0.21F, 0.75F, 0.85F);
			break;
		case 0:
			this.a(0.15F, 0.79F, 0.25F, 0.85F, 1.00F, 0.75F);
			break;
		default:
			break;
		}

		super.a(world, x, y, z);
	}

	@Override
	public void f() {
		a(0.15F, 0.5F, 0.25F, 0.85F, 0.71F, 0.75F);
		super.f();
	}

	@Override
	public ajn e(final up par1World, final int par2, final int par3, final int par4) {
		a(par1World, par2, par3, par4);
		return super.e(par1World, par2, par3, par4);
	}

	public boolean c() {
		return false;
	}

	public boolean d() {
		return false;
	}

	public int a(final Random par1Random) {
		return 1;
	}

	public int idDropped(final int meta, final Random random) {
		return ExplosivesPlus.blockC4.ca;
	}

	public void activate(final up world, final int i, final int j, final int k) {
		// Nothing explodes unless the position still holds this.ca. The config value is unboxed,
		// so a missing key throws NullPointerException.
		if (world.a(i, j, k) != this.ca) {
			return;
		}
		world.e(i, j, k, 0);
		final float strength = (Float) ExplosivesPlusConfigHandler.values.get("C4ExplosiveStrength");
		ExplosivesPlusUtility.createExplosion(world, null, i, j, k, strength);
		return;
	}

	@Override
	public boolean a(final up world, final int i, final int j, final int k,
			final og entityplayer, final int par6, final float par7, final float par8, final float par9) {
		if ((entityplayer.bC() != null) && (entityplayer.bC().c == ExplosivesPlus.itemWrench.bT)) {
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
				FMLClientHandler.instance().displayGuiScreen(entityplayer,
						new GuiExplosivesPlusConfigC4(world));
			}
		}

		// The GUI opens only on the client side, and super decides the return value either way.
		return super.a(world, i, j, k, entityplayer, par6, par7, par8, par9);
	}

	@Override
	public void k(final up par1World, final int par2, final int par3, final int par4) {
		final float strength = (Float) ExplosivesPlusConfigHandler.values.get("C4ExplosiveStrength");
		ExplosivesPlusUtility.createExplosion(par1World, null, par2, par3, par4, strength);
	}

	public String getTextureFile() {
		return "/nuke/NukeSheet.png";
	}

	public void addCreativeItems(final ArrayList itemList) {
		itemList.add(new rj(this));
	}

	public aji a(final up world) {
		return new ExplosivesPlusTileEntityC4(world);
	}
}
