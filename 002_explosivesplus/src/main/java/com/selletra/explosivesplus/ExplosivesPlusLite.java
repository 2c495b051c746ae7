/*
 * This is the mod's Forge entry point. preInit registers the EventHandler on the Forge event bus
 * and reads block and item ids from the suggested config file into instance fields. load then
 * builds the blocks and items from those ids, registers them with registry and display names, and
 * registers the entities and the C4 tile entity. It also sets up renderers through the
 * side-specific proxy, starts GenuineThreadChunk and adds a server-only ServerTickHandler. The
 * order matters, because the block and item constructors read the id fields, which are still 0
 * before loadConfig runs. Packets on channel "ex+" go to ClientPacketHandler or
 * ServerPacketHandler depending on the side.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.blocks.BiomeBuster;
import com.selletra.explosivesplus.blocks.BlockC4;
import com.selletra.explosivesplus.blocks.NovaBomb;
import com.selletra.explosivesplus.chunkprocessing.GenuineThreadChunk;
import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityRedSquare;
import com.selletra.explosivesplus.items.Detonator;
import com.selletra.explosivesplus.items.ItemC4;
import com.selletra.explosivesplus.items.PredatorMissile;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import unnamed.aif;
import unnamed.apa;
import unnamed.wk;

/**
 * A client needs this mod to connect, while a server may run without it.
 */
@Mod(modid = "ExplosivesPlusLite", name = "Explosives+ Lite", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, clientPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "ex+" }, packetHandler = ClientPacketHandler.class), serverPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "ex+" }, packetHandler = ServerPacketHandler.class), connectionHandler = ConnectionHandler.class)
public class ExplosivesPlusLite {

	// configuration ids //

	private int biomeBusterId;
	// These id fields are set by loadConfig during preInit and read by registerBlocksAndItems
	// during load. Any id not yet read when loading throws stays 0.
	private int novaBombId;
	private int c4Id;
	private int predatorId;
	private int valkyrieId; // Not yet implemented
	private int detonatorId;

	// ------------ //
	@SidedProxy(clientSide = "com.selletra.explosivesplus.client.ClientProxy", serverSide = "com.selletra.explosivesplus.ServerProxy")
	public static CommonProxy proxy;

	// FML injects the mod object here, and load assigns it again before registerEntities passes it
	// to registerModEntity.
	@Mod.Instance
	public static ExplosivesPlusLite instance;

	// blocks //
	public static apa biomeBuster;
	// These block fields are null until registerBlocksAndItems runs during load.
	public static apa novaBomb;
	public static apa blockC4;
	public static apa missileLauncher; // Not yet implemented

	// items //
	public static wk itemRepulsion; // Not yet implemented
	public static wk itemBoomStick; // Not yet implemented
	public static wk itemGun; // Not yet implemented
	public static wk itemGrenade; // Not yet implemented
	// The detonator and missile are the only items this class creates.
	public static wk itemDetonator;
	public static wk itemBomb; // Not yet implemented
	public static wk itemMissile;
	public static wk itemWrench; // Not yet implemented
	public static wk itemValkyrie; // Not yet implemented
	public static wk itemPlasma; // Not yet implemented
	public static wk itemBeam; // Not yet implemented
	public static wk itemPrecise; // Not yet implemented
	public static wk itemLaser; // Not yet implemented

	// --------------//

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {

		// load events //
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		// --------------//
		// load configuration //
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());

		// ------------------ //

		try {
			// The save in finally runs even after an exception, so entries added by loadConfig are
			// written back to the file.
			cfg.load();
			loadConfig(cfg);
		} catch (Exception e) {
			// Startup goes on after the error is logged, with any ids not yet read left at 0.
			FMLLog.log(Level.SEVERE, e, "IronChest has a problem loading it's configuration", new Object[0]);
		} finally {
			cfg.save();
		}
	}

	@Mod.Init
	public void load(FMLInitializationEvent evt) {

		// Assigned before registerEntities, which passes instance as the owning mod.
		instance = this;
		// Runs after preInit, so the id fields already hold the configured or default values.
		registerBlocksAndItems();
		registerEntities();
		proxy.registerRenderers();
		GenuineThreadChunk.start();
		// This tick handler is registered for the server side only.
		TickRegistry.registerTickHandler(new ServerTickHandler(), Side.SERVER);

	}

	// item and block registry
	public void registerBlocksAndItems() {

		// blocks //
		biomeBuster = new BiomeBuster(biomeBusterId, aif.t);
		novaBomb = new NovaBomb(novaBombId, aif.t);
		blockC4 = new BlockC4(c4Id);

		// items //
		itemMissile = new PredatorMissile(predatorId, 1);
		// PredatorMissile takes a second argument of 1.
		itemDetonator = new Detonator(detonatorId);

		// --------//

		// blocks //
		GameRegistry.registerBlock(biomeBuster, "BiomeBuster");
		GameRegistry.registerBlock(novaBomb, "Nova Bomb");
		// C4 uses ItemC4 as its item class, while the other two blocks get the default block item.
		GameRegistry.registerBlock(blockC4, ItemC4.class, "C4");

		// items //
		GameRegistry.registerItem(itemMissile, "Predator Missile");
		// These are registry keys. The display names set below can differ, for example
		// "BiomeBuster" here and "Biome Buster" there.
		GameRegistry.registerItem(itemDetonator, "Detonator");

		// --------//

		// blocks //
		LanguageRegistry.addName(biomeBuster, "Biome Buster");
		LanguageRegistry.addName(novaBomb, "Nova Bomb");
		LanguageRegistry.addName(blockC4, "C4");

		// items //
		LanguageRegistry.addName(itemMissile, "Predator Missile");
		LanguageRegistry.addName(itemDetonator, "Detonator");

		// --------//

	}

	// entity registry
	public void registerEntities() {

		// Each entity uses the same number as its global and its mod id (179 to 182), with
		// tracking range 256, update frequency 1 and velocity updates on.
		EntityRegistry.registerGlobalEntityID(EntityBiomeBuster.class, "biomeBuster", 179);
		EntityRegistry.registerModEntity(EntityBiomeBuster.class, "biomeBuster", 179, instance, 256, 1, true);
		EntityRegistry.registerGlobalEntityID(EntityNovaBomb.class, "novaBomb", 180);
		EntityRegistry.registerModEntity(EntityNovaBomb.class, "novaBomb", 180, instance, 256, 1, true);
		EntityRegistry.registerGlobalEntityID(EntityPredatorMissile.class, "predatorMissile", 181);
		EntityRegistry.registerModEntity(EntityPredatorMissile.class, "predatorMissile", 181, instance, 256, 1, true);
		EntityRegistry.registerGlobalEntityID(EntityRedSquare.class, "redSquare", 182);
		EntityRegistry.registerModEntity(EntityRedSquare.class, "redSquare", 182, instance, 256, 1, true);
		// The key "c4" ties saved C4 tile entities to TileEntityC4.
		GameRegistry.registerTileEntity(TileEntityC4.class, "c4");
	}

	private void MakeRecipes() {

	}

	private void loadConfig(Configuration cfg) {
		// Each call returns the stored id, or the default when the key is absent. For example, a
		// fresh config gives BiomeBuster 201, Nova Bomb 202 and C4 203.
		biomeBusterId = cfg.getBlock("BiomeBuster", 201).getInt(201);
		novaBombId = cfg.getBlock("Nova Bomb", 202).getInt(202);
		c4Id = cfg.getBlock("C4", 203).getInt(203);

		// The item ids default to 1000 for the missile and 1002 for the detonator.
		predatorId = cfg.getItem("Predator Missile", 1000).getInt(1000);
		detonatorId = cfg.getItem("Detonator", 1002).getInt(1002);
	}

}
