package com.selletra.explosivesplus.chunkprocessing;

import unnamed.aab;
import unnamed.abw;
import unnamed.kx;
import unnamed.sq;

//Clears blocks using a copy of the chunk.
//Type 0 clears matching columns of the chunk; type 1 clears a sphere around the position.
public final class GenuineChunkerClearChunk extends GenuineChunker
{
	private aab worldObj;
	
	public GenuineChunkerClearChunk(aab world, sq player, double X, double Y, double Z, int parType, String parId)
	{
		super(world, player, X, Y, Z, parType, parId);
	}
	
	protected final abw processChunk(abw parChunk)
	{
		int i;
		int j;
		int k;
		int tempBlockID;
		
		// Only height 0 of each column is tested. Matching columns are cleared from 0 to 127,
		// except IDs 0 and 7.
		if(type == 0) //Clear the columns of this chunk whose class matches Id.
		{
		 i = 0;
		 
		 while(i < 16) 
		 {
			 j = 0;
			 while(j < 16)
			 {
				 tempBlockID = parChunk.a(i, 0, j);
				 
				 if(tempBlockID != 0)
				 {
					 parChunk.m();
					 
					 //Check if the retrieved class is the same as the target class.
					 //If it is not, skip deletion.
					 if(this.world.a((parChunk.g * 16) + i, (parChunk.h * 16) + j).getClass().getName().equals(this.Id))
					 {
						 k = 0;
						 while(k < 128)
						 {
							 tempBlockID = parChunk.a(i, k, j);
							 
							 if(tempBlockID != 0 && tempBlockID != 7)
							 {
								 parChunk.a(i, k, j, 0, 0);
								 world.j((parChunk.g * 16) + i, k, (parChunk.h * 16) + j);
							 }
							 
							 k++;
						 }
					 }
				 }
				 
				 j++;
			 }
			 
			 i++;
		 }
		}
		
		// Works through parChunk.e, so blocks outside this chunk are changed too. Each axis runs
		// from -100 to 99, which is 8,000,000 positions checked.
		if(type == 1) //Clear a sphere around the position, thinning out its outer shell.
		{
			int centerX = kx.c(posX);
			int centerY = kx.c(posY);
			int centerZ = kx.c(posZ);
			int radius = 100; //Radius of the cleared sphere.
			
			for(i = -radius; i < radius; i++)
			{
				for(j = -radius; j < radius; j++)
				{
					for(k = -radius; k < radius; k++)
					{
						double distanceCol = (i*i + j*j + k*k);
						double realDistance = kx.a(distanceCol);
						
						if(!(realDistance > radius))
						{
							tempBlockID = parChunk.e.a(centerX + i, centerY + j, centerZ + k);
							
							if (tempBlockID != 0)
							{
								// Blocks strictly between distance 99 and 100 are cleared two
								// times in three (nextInt(3) > 0). A block at exactly 100 falls to
								// the else branch and is always cleared.
								if(realDistance > radius - 1 && realDistance < radius)
								{
									if(parChunk.e.s.nextInt(3) > 0)
									{
										parChunk.e.c(centerX + i, centerY + j, centerZ + k, 0);
										parChunk.e.j(centerX + i, centerY + j, centerZ + k);
									}
								}
								else
								{
									parChunk.e.c(centerX + i, centerY + j, centerZ + k, 0);
								}
							}
						}
					}
				}
			}
		}
		
		parChunk.a();
        parChunk.b();
        
        return parChunk;
	}
}
