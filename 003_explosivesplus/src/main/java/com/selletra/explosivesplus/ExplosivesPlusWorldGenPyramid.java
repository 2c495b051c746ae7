/*
 * Builds a stepped pyramid at i, j, k. It first lays a solid shell of BlockId layers, each one
 * narrower, then overwrites their interiors with fillId, then lays a BlockId base one level under
 * j. The shell runs first so the fill can replace its inside.
 */
package com.selletra.explosivesplus;

import java.util.Random;

import unnamed.up;
import unnamed.xy;

public class ExplosivesPlusWorldGenPyramid extends xy
{
    private int BlockId;
    private int fillId;
    private int size;

    public ExplosivesPlusWorldGenPyramid(int blockId, int fill, int pyramidSize)
    {
        BlockId = blockId;
        fillId = fill;
        size = pyramidSize;
    }

    public boolean a(up world, Random random, int i, int j, int k)
    {
    	int width = size;
        int layerWidth = size;
        int outerId = BlockId;
        world.a(i, j - 1, k);
        world.a(i + width, j - 1, k);
        world.a(i + width, j - 1, k + width);
        world.a(i, j - 1, k + width);
        world.a(i + width / 2, j + width, k + width / 2);
        world.a(i, j + 1, k);
        world.a(i + width, j + 1, k);
        world.a(i + width, j + 1, k + width);
        world.a(i, j + 1, k + width);

        // Outer shell, shrinking by two blocks per layer
        for (int layer = 0; layer <= width; layer++)
        {
            // Layer n is a (size + 1 - 2n)-wide square offset by n in x and z. With size 4 the
            // layers are 5, 3 and 1 wide; from n = 3, layerWidth is negative and nothing is
            // placed.
            for (int dx = 0; dx <= layerWidth; dx++)
            {
                for (int dz = 0; dz <= layerWidth; dz++)
                {
                    world.b(dx + i + layer, j + layer, dz + k + layer, outerId);
                }
            }

            layerWidth -= 2;
        }

        layerWidth = width - 2;

        // Inner fill
        for (int layer = 0; layer <= width; layer++)
        {
            for (int dx = 0; dx <= layerWidth; dx++)
            {
                for (int dz = 0; dz <= layerWidth; dz++)
                {
                    // Each fill layer is two blocks narrower and one further in than the shell
                    // layer at the same height; for size 4 it is 3 and then 1 wide, overwriting
                    // the shell's centre.
                    world.b(dx + i + layer + 1, j + layer, dz + k + layer + 1, fillId);
                }
            }

            layerWidth -= 2;
        }

        // Base platform
        for (int dx = 0; dx <= width + 2; dx++)
        {
            // Covers size + 3 blocks square from i - 1, k - 1, one block wider than shell layer 0
            // on every side.
            for (int dz = 0; dz <= width + 2; dz++)
            {
                world.b(dx + i - 1, j - 1, dz + k - 1, outerId);
            }
        }

        // Returns true on every call.
        return true;
    }
}
