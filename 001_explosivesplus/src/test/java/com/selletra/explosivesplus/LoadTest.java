/*
 * Starts the game with the mod twice in one run folder and checks what loading leaves behind. The
 * first start, with the config file deleted, must write every block and item id with its default
 * and register the blocks, items, entities, tile entity, creative tab, names and a single server
 * tick handler. The file is then edited, and the second start must take the new ids and keep them
 * in the file.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.blocks.BlockC4;
import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityMakeItRain;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityRedSquare;
import com.selletra.explosivesplus.entities.EntityStealthBomber;
import com.selletra.explosivesplus.entities.EntityTNTRain;
import com.selletra.explosivesplus.items.ItemC4;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.apa;
import unnamed.wk;
import unnamed.wm;

public class LoadTest
{
    @Test
    public void configIdsAreWrittenAndReadBackAndEverythingIsRegistered() throws IOException
    {
        File run = new File("run-load");
        File config = new File(run, "config/ExplosivesPlusLite.cfg");
        // Deleting first makes the start write its defaults; delete simply returns false when
        // there is no file yet.
        config.delete();
        Minecraft.startGame(ExplosivesPlusLite.class, run);

        String written = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // Each entry is searched as raw text, so the I: prefix and the quoting of names with
        // spaces must match exactly.
        for (String entry : new String[] {"I:BiomeBuster=201", "I:\"Nova Bomb\"=202", "I:C4=203", "I:\"TNT Rain\"=204",
                "I:\"Predator Missile\"=1000", "I:Detonator=1002", "I:\"Suicide Vest\"=1003", "I:\"Boom Stick\"=1004",
                "I:\"Repulsion Beam\"=1005", "I:\"Stealth Bomber\"=1006"})
        {
            assertTrue(entry + " in\n" + written, written.contains(entry));
        }

        apa[] blocks = {ExplosivesPlusLite.biomeBuster, ExplosivesPlusLite.novaBomb, ExplosivesPlusLite.blockC4, ExplosivesPlusLite.tntRain};
        String[] blockNames = {"BiomeBuster", "Nova Bomb", "C4", "TNT Rain"};
        String[] blockTitles = {"Biome Buster", "Nova Bomb", "C4", "TNT Rain"};
        List<Integer> mine = new ArrayList<Integer>();
        for (int i = 0; i < blocks.length; i++)
        {
            // Block ids run 201 to 204 in the order of blocks, matching the config entries above.
            assertEquals(201 + i, blocks[i].cz);
            assertEquals(blockNames[i], GameRegistry.blocks.get(blocks[i]));
            assertEquals(blockTitles[i], LanguageRegistry.names.get(blocks[i]));
            // mine collects the ids in the order blocks then items, which is the order the tab
            // must list them in.
            mine.add(blocks[i].cz);
        }
        // The C4 block's id, 203, also indexes an ItemC4 in wk.itemsList.
        assertTrue(wk.itemsList[203] instanceof ItemC4);
        wk[] items = {ExplosivesPlusLite.itemMissile, ExplosivesPlusLite.itemDetonator, ExplosivesPlusLite.itemBomb,
                ExplosivesPlusLite.itemBoomStick, ExplosivesPlusLite.itemRepulsion, ExplosivesPlusLite.itemBomber};
        String[] itemNames = {"Predator Missile", "Detonator", "Suicide Vest", "Boom Stick", "Repulsion Beam", "Stealth Bomber"};
        // Each item's cp is its config id plus 256: 1000 gives 1256, 1004 gives 1260.
        int[] itemIds = {1256, 1258, 1259, 1260, 1261, 1262};
        for (int i = 0; i < items.length; i++)
        {
            assertEquals(itemIds[i], items[i].cp);
            assertEquals(itemNames[i], GameRegistry.items.get(items[i]));
            assertEquals(itemNames[i], LanguageRegistry.names.get(items[i]));
            mine.add(items[i].cp);
        }

        Class<?>[] entities = {EntityBiomeBuster.class, EntityNovaBomb.class, EntityPredatorMissile.class, EntityRedSquare.class,
                EntityAnimalBomb.class, EntityMakeItRain.class, EntityTNTRain.class, EntityStealthBomber.class};
        String[] entityNames = {"biomeBuster", "novaBomb", "predatorMissile", "redSquare", "animalBomb", "tntRainPrimed", "tntRain", "stealthBomber"};
        for (int i = 0; i < entities.length; i++)
        {
            // Entity ids start at 179 and follow the order of entities, so EntityStealthBomber,
            // the eighth, gets 186; the same number must map back to the class in globalIds.
            assertEquals(179 + i, (int) EntityRegistry.modIds.get(entities[i]));
            assertEquals(entities[i], EntityRegistry.globalIds.get(179 + i));
            assertEquals(entityNames[i], EntityRegistry.names.get(entities[i]));
        }
        assertEquals("c4", GameRegistry.tileEntities.get(TileEntityC4.class));

        List<wm> tab = new ArrayList<wm>();
        ExplosivesPlusLite.tabExplosivesPlus.displayAllReleventItems(tab);
        List<Integer> onTab = new ArrayList<Integer>();
        for (wm stack : tab) onTab.add(stack.c);
        // assertEquals on the lists compares order as well as content, so a tab listing the same
        // ids in another order fails.
        assertEquals(mine, onTab);
        assertEquals("Explosives+ Lite", LanguageRegistry.strings.get("itemGroup.tabExplosivesPlus"));
        assertEquals(ExplosivesPlusLite.novaBomb.cz, ExplosivesPlusLite.tabExplosivesPlus.getIconItemStack().c);
        // Exactly one server tick handler, so a second registration during load fails here.
        assertEquals(1, TickRegistry.server.size());
        assertTrue(TickRegistry.server.get(0) instanceof ServerTickHandler);

        // Only the C4 and Boom Stick ids change; every other line of the file is written back as
        // it was read.
        Files.write(config.toPath(), written.replace("I:C4=203", "I:C4=210").replace("I:\"Boom Stick\"=1004", "I:\"Boom Stick\"=1010")
                .getBytes(StandardCharsets.UTF_8));
        // Second start in the same folder, so it reads the edited file rather than writing
        // defaults.
        Minecraft.startGame(ExplosivesPlusLite.class, run);
        assertEquals(210, ExplosivesPlusLite.blockC4.cz);
        assertTrue(apa.r[210] instanceof BlockC4);
        // The edited Boom Stick id 1010 plus 256 gives 1266.
        assertEquals(1266, ExplosivesPlusLite.itemBoomStick.cp);
        String rewritten = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The second start must not put the defaults back over the edited ids when it writes the
        // file again.
        assertTrue(rewritten.contains("I:C4=210") && rewritten.contains("I:\"Boom Stick\"=1010"));
    }
}
