/*
 * Entry point of the mod: FML calls preInit and then load. Together they read block and item ids
 * from the config, build and register the blocks, items, armor material, entities and tile entity,
 * and start background and tick work. preInit fills the private id fields that
 * registerBlocksAndItems later reads, so that order is required; ids that were never read stay 0.
 * The static block and item fields are shared handles that other classes read, such as
 * EventHandler comparing against itemMissile.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.blocks.BiomeBuster;
import com.selletra.explosivesplus.blocks.BlockC4;
import com.selletra.explosivesplus.blocks.NovaBomb;
import com.selletra.explosivesplus.blocks.TNTRain;
import com.selletra.explosivesplus.chunkprocessing.GenuineThreadChunk;
import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityMakeItRain;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityRedSquare;
import com.selletra.explosivesplus.entities.EntityStealthBomber;
import com.selletra.explosivesplus.entities.EntityTNTRain;
import com.selletra.explosivesplus.items.AnimalBomb;
import com.selletra.explosivesplus.items.BoomStick;
import com.selletra.explosivesplus.items.Detonator;
import com.selletra.explosivesplus.items.ItemC4;
import com.selletra.explosivesplus.items.PredatorMissile;
import com.selletra.explosivesplus.items.RepulsionBeam;
import com.selletra.explosivesplus.items.StealthBomber;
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
import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.MinecraftForge;

import unnamed.aif;
import unnamed.apa;
import unnamed.uq;
import unnamed.ve;
import unnamed.wk;
import unnamed.wm;

@Mod(modid="ExplosivesPlusLite", name="Explosives+ Lite", version="1.1")
@NetworkMod(clientSideRequired=true, serverSideRequired=false,
		clientPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "ex+" }, packetHandler = ClientPacketHandler.class),
		serverPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "ex+" }, packetHandler = ServerPacketHandler.class),
		connectionHandler = ConnectionHandler.class)

public class ExplosivesPlusLite {
	
	
	// Filled by loadConfig during preInit and read by registerBlocksAndItems during load; each is
	// 0 before that.
	private int biomeBusterId;
	private int novaBombId;
	private int c4Id;
	private int tntRainId;
	private int predatorId;
	private int valkyrieId;
	private int detonatorId;
	private int suicideId;
	private int boomStickId;
	private int repulsionId;
	private int bomberId;
	


	    // FML assigns the client or server class named here, so calls through proxy reach that
	    // side's overrides of CommonProxy.
	    @SidedProxy(clientSide="com.selletra.explosivesplus.client.ClientProxy", serverSide="com.selletra.explosivesplus.ServerProxy")
	    public static CommonProxy proxy;
	   
	    
	    @Mod.Instance
	    public static ExplosivesPlusLite instance;
	   
	    @Mod.PreInit
	    public void preInit(FMLPreInitializationEvent event)
	    {
	        // Registering in pre-init puts these listeners on the Forge bus before load runs.
	        MinecraftForge.EVENT_BUS.register(new EventHandler());
	        Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
	        try
	        {
	            // If loading throws, the error is logged and ids not yet read stay 0; save in
	            // finally still writes the file, including any defaults just added.
	            cfg.load();
	            loadConfig(cfg);
	        }
	        catch (Exception e)
	        {
	            FMLLog.log(Level.SEVERE, e, "IronChest has a problem loading it's configuration", new Object[0]);
	        }
	        finally
	        {
	            cfg.save();
	        }
	       }


	    @Mod.Init
	    public void load(FMLInitializationEvent evt)
	    {
	    	
	    	// Also set by @Mod.Instance; assigning it here makes sure registerEntities below gets
	    	// a non-null instance.
	    	instance = this;
	    	// Blocks and items come before entities and renderers, and the creative tab's icon
	    	// reads novaBomb, which is set only from here on.
	    	registerBlocksAndItems();
	    	registerEntities();
	    	proxy.registerRenderers();
	    	GenuineThreadChunk.start();
	    	TickRegistry.registerTickHandler(new ServerTickHandler(), Side.SERVER);
	        
	        
	        // The key is itemGroup. plus the label of tabExplosivesPlus, which gives the tab the
	        // English name Explosives+ Lite.
	        LanguageRegistry.instance().addStringLocalization("itemGroup.tabExplosivesPlus", "en_US", "Explosives+ Lite");
	    }

	    
	    public static apa biomeBuster;
	    public static apa novaBomb;
	    public static apa blockC4;
	    public static apa missileLauncher;
	    public static apa tntRain;
		public static wk itemRepulsion;
		public static wk itemBoomStick;
		public static wk itemGun;
		public static wk itemGrenade;
		public static wk itemDetonator;
		public static wk itemBomber;
		public static wk itemBomb;
		public static wk itemMissile;
		public static wk itemWrench;
		public static wk itemValkyrie;
		public static wk itemPlasma;
		public static wk itemBeam;
		public static wk itemPrecise;
		public static wk itemLaser;
		public static uq armorVest;

		
		public void registerBlocksAndItems()
		{
		
			// Forge adds a material named Vest with durability factor 20, slot armor values 2, 5,
			// 5, 3 and enchantability 9; the suicide vest below is built on it, so this comes
			// first.
			armorVest = EnumHelper.addArmorMaterial("Vest", 20, new int[]{2, 5, 5, 3}, 9);
			// Each block or item is built with the id loadConfig read, passed through a with
			// tabExplosivesPlus, and that result is what gets stored and registered.
			biomeBuster = new BiomeBuster(biomeBusterId, aif.t).a(tabExplosivesPlus);
	        novaBomb = new NovaBomb(novaBombId, aif.t).a(tabExplosivesPlus);
	        blockC4  = new BlockC4(c4Id).a(tabExplosivesPlus);
	        tntRain  = new TNTRain(tntRainId, aif.t).a(tabExplosivesPlus);
	        itemMissile = new PredatorMissile(predatorId, 1).a(tabExplosivesPlus);
	        itemDetonator = new Detonator(detonatorId).a(tabExplosivesPlus);
	        itemBomb = new AnimalBomb(suicideId, armorVest, 5, 1).a(tabExplosivesPlus);
	        itemBoomStick = new BoomStick(boomStickId, 1).a(tabExplosivesPlus);
	        itemRepulsion = new RepulsionBeam(repulsionId).a(tabExplosivesPlus);
	        itemBomber = new StealthBomber(bomberId).a(tabExplosivesPlus);
	        
	        
	        GameRegistry.registerBlock(biomeBuster, "BiomeBuster");
	        GameRegistry.registerBlock(novaBomb, "Nova Bomb");
	        // Only C4 is registered with its own item class, ItemC4, to stand for the block in
	        // inventories.
	        GameRegistry.registerBlock(blockC4, ItemC4.class, "C4");
	        GameRegistry.registerBlock(tntRain, "TNT Rain");
	        // The last argument is the registry name, separate from the display names set below;
	        // BiomeBuster, for example, is registered without a space but shown as Biome Buster.
	        GameRegistry.registerItem(itemMissile, "Predator Missile");
	        GameRegistry.registerItem(itemDetonator, "Detonator");
	        GameRegistry.registerItem(itemBomb, "Suicide Vest");
	        GameRegistry.registerItem(itemBoomStick, "Boom Stick");
	        GameRegistry.registerItem(itemRepulsion, "Repulsion Beam");
	        GameRegistry.registerItem(itemBomber, "Stealth Bomber");
	        LanguageRegistry.addName(biomeBuster, "Biome Buster");
	        LanguageRegistry.addName(novaBomb, "Nova Bomb");
	        LanguageRegistry.addName(blockC4, "C4");
	        LanguageRegistry.addName(tntRain, "TNT Rain");
	        LanguageRegistry.addName(itemMissile, "Predator Missile");
	        LanguageRegistry.addName(itemDetonator, "Detonator");
	        LanguageRegistry.addName(itemBomb, "Suicide Vest");
	        LanguageRegistry.addName(itemBoomStick, "Boom Stick");
	        LanguageRegistry.addName(itemRepulsion, "Repulsion Beam");
	        LanguageRegistry.addName(itemBomber, "Stealth Bomber");

		}
		
	    private void MakeRecipes() {
			
		}
	    

		public void registerEntities()
		{
			// Each entity is registered twice under one id, once globally and once as a mod entity
			// with tracking range 256, update frequency 1 and velocity updates on. The ids run
			// from 179 to 186, so a new entity needs an id outside that range.
			EntityRegistry.registerGlobalEntityID(EntityBiomeBuster.class, "biomeBuster", 179);
			EntityRegistry.registerModEntity(EntityBiomeBuster.class, "biomeBuster", 179, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityNovaBomb.class, "novaBomb", 180);
			EntityRegistry.registerModEntity(EntityNovaBomb.class, "novaBomb", 180, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityPredatorMissile.class, "predatorMissile", 181);
			EntityRegistry.registerModEntity(EntityPredatorMissile.class, "predatorMissile", 181, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityRedSquare.class, "redSquare", 182);
			EntityRegistry.registerModEntity(EntityRedSquare.class, "redSquare", 182, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityAnimalBomb.class, "animalBomb", 183);
			EntityRegistry.registerModEntity(EntityAnimalBomb.class, "animalBomb", 183, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityMakeItRain.class, "tntRainPrimed", 184);
			EntityRegistry.registerModEntity(EntityMakeItRain.class, "tntRainPrimed", 184, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityTNTRain.class, "tntRain", 185);
			EntityRegistry.registerModEntity(EntityTNTRain.class, "tntRain", 185, instance, 256, 1, true);
			EntityRegistry.registerGlobalEntityID(EntityStealthBomber.class, "stealthBomber", 186);
			EntityRegistry.registerModEntity(EntityStealthBomber.class, "stealthBomber", 186, instance, 256, 1, true);
			
			// TileEntityC4 is saved and loaded under the id c4.
			GameRegistry.registerTileEntity(TileEntityC4.class, "c4");
		}
	
	    // Built when the class loads, before any block exists; getIconItemStack reads novaBomb
	    // only when called, so after registration it returns one nova bomb with damage 0.
	    static public ve tabExplosivesPlus = new ve("tabExplosivesPlus") {
	        public wm getIconItemStack()
	        {
	                return new wm(novaBomb, 1, 0);
	        }};
	        
	   
	    private void loadConfig(Configuration cfg)
	    {
	        // getBlock returns the stored entry or creates it with the given default, and getInt
	        // falls back to the same default if the value is not an integer; block defaults are
	        // 201 to 204 and item defaults are 1000 and 1002 to 1006.
	        biomeBusterId = cfg.getBlock("BiomeBuster", 201).getInt(201);
	        novaBombId = cfg.getBlock("Nova Bomb", 202).getInt(202);
	        c4Id = cfg.getBlock("C4", 203).getInt(203);
	        tntRainId = cfg.getBlock("TNT Rain", 204).getInt(204);
	        
	        predatorId    = cfg.getItem("Predator Missile", 1000).getInt(1000);
	        detonatorId    = cfg.getItem("Detonator", 1002).getInt(1002);
	        suicideId    = cfg.getItem("Suicide Vest", 1003).getInt(1003);
	        boomStickId    = cfg.getItem("Boom Stick", 1004).getInt(1004);
	        repulsionId    = cfg.getItem("Repulsion Beam", 1005).getInt(1005);
	        bomberId    = cfg.getItem("Stealth Bomber", 1006).getInt(1006);
	    }
	
}
