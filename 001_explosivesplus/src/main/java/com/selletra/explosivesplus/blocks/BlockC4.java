/*
 * Wall-mounted charge block with a TileEntityC4. The placement hook stores the clicked side as
 * meta 0 to 5, and both the per-position texture lookup and the bounds follow that meta. When the
 * zw overload fires, it runs Utility.createExplosion with power 10. It drops one blockC4.cz, and
 * b() and c() both return false.
 */
package com.selletra.explosivesplus.blocks;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.Utility;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import java.util.Random;

import unnamed.aab;
import unnamed.aak;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;
import unnamed.aqx;
import unnamed.lx;
import unnamed.ly;
import unnamed.zw;

public class BlockC4 extends akz
{
	
	private lx c4Top;
	private lx c4Bottom;
	private lx c4Mirrored;
	private lx c4Flipped;

	public BlockC4(int id)
	{
		super(id, aif.t );
		c( "C4" );
		c( .2F );
		
	}
	
	/**
	 * Meta 0 shows c4Mirrored on side 0 and c4Flipped on side 1; meta 1 shows c4Flipped on side 1.
	 * For metas 2 to 5, the side equal to the meta shows c4Top. Every other case for metas 0 to 5
	 * shows c4Bottom, and a meta above 5 shows c4Top on all sides. Example: with meta 3, side 3 is
	 * c4Top and side 0 is c4Bottom.
	 */
	@Override
	public lx b_(aak world, int x, int y, int z, int side )
	{
		int meta = world.h(x, y, z);
		
		if( meta == 0 )
		{
			if( side == 0 )
			{
				return c4Mirrored;
			}
			
			if( side == 1 )
			{
				return c4Flipped;
			}
			return c4Bottom;
		}
		if( meta == 1 )
		{
			if( side == 1 )
			{
				return c4Flipped;
			}
			return c4Bottom;
		}
		if( meta == 2 )
		{
			if( side == 2 )
			{
				return c4Top;
			}
			return c4Bottom;
		}
		if( meta == 3 )
		{
			if( side == 3 )
			{
				return c4Top;
			}
			return c4Bottom;
		}
		if( meta == 4 )
		{
			if( side == 4 )
			{
				return c4Top;
			}
			return c4Bottom;
		}
		if( meta == 5 )
		{
			if( side == 5 )
			{
				return c4Top;
			}
			return c4Bottom;
		}
		return c4Top;
	}
	
	
	
	/**
	 * Without position data (meta is ignored), side 0 is c4Bottom, side 1 c4Flipped, and the rest
	 * c4Bottom.
	 */
	@Override
	public lx a( int side, int metaData )
	{
		if( side == 0 )
		{
			return c4Bottom;
		}
		
		if( side == 1 )
		{
			return c4Flipped;
		}
		
		return c4Bottom;
	}
	
	@Override
	public void a( ly registry )
	{
		c4Top = registry.a( "ExplosivesPlusLite:c4front" );
		c4Bottom = registry.a( "ExplosivesPlusLite:c4back" );
		c4Mirrored = registry.a( "ExplosivesPlusLite:c4mirrored" );
		c4Flipped = registry.a( "ExplosivesPlusLite:c4flipped" );

	}
	
	
	public int x = 0;
	public int y = 0;
	public int z = 0;


	
	
	
	
	/**
	 * The side passed in becomes the stored meta unchanged, which is why metas 0 to 5 line up with
	 * sides in the texture and bounds code.
	 */
	@Override
	public int a( aab world, int x, int y, int z, int side, float eX, float eY, float eZ, int newMeta )
	{
		
		return side;
	
	}
	
	/**
	 * Each meta gives a slab 0.21 thick against one face and 0.7 wide: meta 1 spans y 0 to .21,
	 * and meta 0 spans y .75 to 1.0. A meta above 5 leaves the previous bounds in place.
	 */
	@Override
	public void a( aak world, int x, int y, int z )
	{
		switch( world.h( x, y, z ) )
		{
		case 0:
			a( .15F, .75F, .21F, .85F, 1.0F, .75F );
			break;
		case 1:
			a( .15F, 0.0F, .25F, .85F, .21F, .75F );
			break;
		case 2:
			a( .15F, .25F, .79F, .85F, .75F, 1.0F );
			break;
		case 3:
			a( .15F, .25F, 0.0F, .85F, .75F, .21F );
			break;
		case 4:
			a( .79F, .25F, .15F, 1.0F, .75F, .85F );
			break;
		case 5:
			a( 0.0F, .25F, .15F, .21F, .75F, .85F );
			break;
		}
		
		super.a( world, x, y, z );
	
	}
	
	@Override
	public void g()
	{
		// Fixed bounds used when no position is known: a slab from y .5 to .71.
		a( .15F, .5F, .25F, .85F, .71F, .75F );
		super.g();
	}
	
	@Override
	public aqx b( aab world, int x, int y, int z )
	{
		// Bounds are stored on the block object itself, so they are recomputed from this
		// position's meta before super.b reads them.
		a( (aak) world, x, y, z );
		return super.b( world, x, y, z );
	}
	
	@Override
	public boolean b()
	{
		return false;
	}
	
	@Override
	public boolean c()
	{
		return false;
	}
	
	@Override
	public int a( Random random )
	{
		return 1;
	}
	
	public int a( int meta, Random random)
	{
		return ExplosivesPlusLite.blockC4.cz;
	}
	
	public void a( aab world, int x, int y, int z, zw explosion )
	{
		// The explosion is placed at the block's integer coordinates, with no .5 offset, and no
		// entity is passed.
		Utility.createExplosion( world, null, x, y, z, 10F );
	}
	
	@Override
	public aqp b(aab world)
	{
		return new TileEntityC4();
	}
}
