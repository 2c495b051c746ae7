/*
 * Entry point of the Explosives+ Forge mod: FML calls preInit first and then load. preInit
 * registers an event handler, reads the configuration and builds every block and item into the
 * public static fields, which other classes read. load registers the entity classes, hands
 * side-specific setup to the proxy, starts ExplosivesPlusGenuineThreadChunk and adds one tick
 * handler per side. The steps must run in this order: block, item and entity IDs all come from
 * config, so it has to exist before either registration method runs.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.MinecraftForge;

import unnamed.pu;
import unnamed.aig;
import unnamed.rh;
import unnamed.rj;
import unnamed.aco;

/**
 * Client and server both listen on the "ex+" channel, but each side gets its own packet handler
 * class. Clients must have the mod installed and servers need not, and
 * ExplosivesPlusConnectionHandler receives connection events.
 */
@Mod(modid = "ExplosivesPlus", name = "Explosives+", version = "4.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, clientPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels =
{"ex+"}, packetHandler = ExplosivesPlusClientPacketHandler.class), serverPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels =
{"ex+"}, packetHandler = ExplosivesPlusServerPacketHandler.class), connectionHandler = ExplosivesPlusConnectionHandler.class)
public class ExplosivesPlus
{
    // FML fills this with the client proxy or the server proxy depending on the side it runs on,
    // so proxy.registerRenderers in load runs whichever side's version applies.
    @SidedProxy(clientSide = "com.selletra.explosivesplus.ExplosivesPlusClientProxy", serverSide = 
	    "com.selletra.explosivesplus.ExplosivesPlusServerProxy")
	public static ExplosivesPlusCommonProxy proxy;

    // Passed as the owning mod to every registerModEntity call, so it must be set before
    // registerEntities runs.
    @Mod.Instance
    public static ExplosivesPlus instance;
    
    // Null until preInit builds it, so reading any ID from it before then would throw a
    // NullPointerException.
    public static ExplosivesPlusConfigHandler config;

    // A single block that stands for twelve different explosives, told apart by the values 0 to 11
    // that registerBlocksAndItems gives names to.
    public static aig multi;
    public static aig blockC4;
    public static aig missileLauncher;

    // Set once by registerBlocksAndItems and read elsewhere through these static fields.
    // itemBomber is never assigned here.
    public static rh itemRepulsion;
    public static rh itemBoomStick;
    public static rh itemGun;
    public static rh itemGrenade;
    public static rh itemDetonator;
    public static rh itemBomber;
    public static rh itemBomb;
    public static rh itemMissile;
    public static rh itemWrench;
    public static rh itemValkyrie;

    // Armor material created in registerBlocksAndItems and passed to the Suicide Vest item, so it
    // must exist before that item is built.
    public static pu armorVest;

    public ExplosivesPlus()
    {

    }

    // Runs before load. The config is created before registerBlocksAndItems because every block
    // and item constructor takes its ID from it.
    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event)
    {
	MinecraftForge.EVENT_BUS.register(new ExplosivesPlusEventHandler());
	config = new ExplosivesPlusConfigHandler(event);
	registerBlocksAndItems();
    }

    // Sets instance before registerEntities, because each registerModEntity call takes it as the
    // mod object. The server tick handler is registered for Side.SERVER and the client one for
    // Side.CLIENT.
    @Mod.Init
    public void load(FMLInitializationEvent evt)
    {
	instance = this;
	registerEntities();
	proxy.registerRenderers();
	ExplosivesPlusGenuineThreadChunk.start();
	TickRegistry.registerTickHandler(new ExplosivesPlusServerTickHandler(), Side.SERVER);
	TickRegistry.registerTickHandler(new ExplosivesPlusClientTickHandler(), Side.CLIENT);
    }

// This is where everything gets registered, given names, etc.
    public void registerBlocksAndItems()
    {
	// Block IDs are read from config fields, so two config entries with the same number would give
	// two blocks the same ID.
	multi = (new ExplosivesPlusBlockMulti((config.nukeId), aco.s)).c(0.0F)
		.a(aig.h).b("Multi");
	blockC4 = (new ExplosivesPlusBlock_C4((config.C4_Id), 1)).c(0.2F).a(aig.h)
		.b("blockC4");
	missileLauncher = new ExplosivesPlusBlockMissileLauncher(
		(config.missileLauncherId), 0).c(2.0F).a(aig.h)
		.b("Missile Launcher");
	// TNT's own slot takes the mod's TNT, which C4 sets off as an ExplosivesPlusBlockTNT.
	aig.m[aig.am.ca] = null;
	new ExplosivesPlusBlockTNT(aig.am.ca, 8).b("tnt");


	// Under Forge's addArmorMaterial the arguments are the name, a durability factor of 20, the
	// damage reduction for each of the four armor slots (2, 5, 5, 3) and an enchantability of 9.
	armorVest = EnumHelper.addArmorMaterial("Vest", 20, new int[]
	{ 2, 5, 5, 3 }, 9);

	itemRepulsion = new ExplosivesPlusItemRepulsionArmor((config.repulsionId)).b(1, 3)
		.b("Repulsion Device");
	itemBoomStick = new ExplosivesPlusItemBoomStick((config.BoomStickId), 1).b(1, 0)
		.b("Boom Stick");
	itemGun = new ExplosivesPlusItemElephantGun((config.GunId)).b(5, 2)
		.b("Elephant Gun");
	itemGrenade = new ExplosivesPlusItemGrenade((config.DynamiteId)).b(2, 2)
		.b("Stick of Dynamite");
	itemDetonator = new ExplosivesPlusItemDetonator((config.DetonatorId), 1).b(10, 0)
		.b("Detonator");
	// Built with armorVest, which is why the armor material is created earlier in this method.
	itemBomb = new ExplosivesPlusItemAnimalBomb((config.suicideId), armorVest, 5, 1)
		.b(15, 2).b("Suicide Vest");
	itemMissile = new ExplosivesPlusItemPredatorMissile((config.MissileId), 1).b(6, 2)
		.b("Predator Missile");
	itemWrench = new ExplosivesPlusItemWrench((config.WrenchId), 1).b(4, 2)
		.b("Wrench");
	itemValkyrie = new ExplosivesPlusItemValkyrieMissile((config.ValkyrieId), 1)
		.b(10, 2).b("Valkyrie Rocket");

	// Registers multi with ExplosivesPlusItemMulti as its item class, so its item form uses that
	// class rather than the default one. blockC4 and missileLauncher are registered without an
	// item class.
	GameRegistry.registerBlock(multi, ExplosivesPlusItemMulti.class);
	GameRegistry.registerBlock(blockC4);
	GameRegistry.registerBlock(missileLauncher);

	// Each name is tied to one of the values 0 to 11 given as the third argument, which lets a
	// single block show up as twelve differently named explosives.
	LanguageRegistry.addName(new rj(multi, 1, 0), "Nuke");
	LanguageRegistry.addName(new rj(multi, 1, 1), "Hydrogen Bomb");
	LanguageRegistry.addName(new rj(multi, 1, 2), "Mega Nuke");
	LanguageRegistry.addName(new rj(multi, 1, 3), "Napalm Bomb");
	LanguageRegistry.addName(new rj(multi, 1, 4), "Precision TNT");
	LanguageRegistry.addName(new rj(multi, 1, 5), "Sticky TNT");
	LanguageRegistry.addName(new rj(multi, 1, 6), "Nova Bomb");
	LanguageRegistry.addName(new rj(multi, 1, 7), "Volcano");
	LanguageRegistry.addName(new rj(multi, 1, 8), "TNT Rain");
	LanguageRegistry.addName(new rj(multi, 1, 9), "Inverter");
	LanguageRegistry.addName(new rj(multi, 1, 10), "BiomeBuster");
	LanguageRegistry.addName(new rj(multi, 1, 11), "Black Hole Bomb");

	LanguageRegistry.addName(blockC4, "C4");
	LanguageRegistry.addName(missileLauncher, "Missile Launcher");

	LanguageRegistry.addName(itemRepulsion, "Repulsion Beam");
	LanguageRegistry.addName(itemBoomStick, "Boom Stick");
	LanguageRegistry.addName(itemGun, "Elephant Gun");
	LanguageRegistry.addName(itemGrenade, "Stick of Dynamite");
	LanguageRegistry.addName(itemDetonator, "Detonator");
	LanguageRegistry.addName(itemBomb, "Suicide Vest");
	LanguageRegistry.addName(itemMissile, "Predator Missile");
	LanguageRegistry.addName(itemWrench, "Wrench");
	LanguageRegistry.addName(itemValkyrie, "Valkyrie Rocket");
    }

    // Registers each entity class twice under the same name and ID: once as a global entity ID and
    // once as a mod entity. The mod entity call uses a tracking range of 256 and sends velocity
    // updates.
    public void registerEntities()
    {
// Entity IDs come from the config where not written as numbers
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityFallingBlocks.class, "fallingBlocks", config.fallingBlocksID);
	// The falling-blocks entity uses an update frequency of 3, and every other entity here uses 1.
	EntityRegistry.registerModEntity(ExplosivesPlusEntityFallingBlocks.class, "fallingBlocks", config.fallingBlocksID, instance, 256, 3, true);
	// BiomeBuster, BlackHole, Inverter, RisingBlocks and ProjectileType2 use the fixed numbers
	// 179, 180, 181, 183 and 184, so config-driven IDs have to stay clear of these for each class
	// to keep its own number.
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityBiomeBuster.class, "biomeBuster", 179);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityBiomeBuster.class, "biomeBuster", 179, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityBlackHole.class, "blackHole", 180);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityBlackHole.class, "blackHole", 180, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityHBombPrimed.class, "hBomb", config.hBombPrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityHBombPrimed.class, "hBomb", config.hBombPrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityInverterPrimed.class, "inverter", 181);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityInverterPrimed.class, "inverter", 181, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityMegaNukePrimed.class, "megaNuke", config.megaNukePrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityMegaNukePrimed.class, "megaNuke", config.megaNukePrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityMakeItRainPrimed.class, "makeItRain", config.makeItRainPrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityMakeItRainPrimed.class, "makeItRain", config.makeItRainPrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityNapalmPrimed.class, "napalm", config.napalmPrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityNapalmPrimed.class, "napalm", config.napalmPrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityNovaPrePrimed.class, "novaPre", config.novaPrePrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityNovaPrePrimed.class, "novaPre", config.novaPrePrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityNukePrimed.class, "nuke", config.nukePrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityNukePrimed.class, "nuke", config.nukePrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityPreciseTNT.class, "preciseTNT", config.preciseTNTPrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityPreciseTNT.class, "preciseTNT", config.preciseTNTPrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityRisingBlocks.class, "risingBlocks", 183);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityRisingBlocks.class, "risingBlocks", 183, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityStickyTNTPrimed.class, "stickyTNT", config.stickyTNTPrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityStickyTNTPrimed.class, "stickyTNT", config.stickyTNTPrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityVolcanoPrePrimed.class, "volcanoPre", config.volcanoPrePrimedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityVolcanoPrePrimed.class, "volcanoPre", config.volcanoPrePrimedID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityTNTRain.class, "tntRain", config.TNTRainID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityTNTRain.class, "tntRain", config.TNTRainID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityProjectileType2.class, "projectile2", 184);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityProjectileType2.class, "projectile2", 184, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityGrenade.class, "grenade", config.EntityGrenadeID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityGrenade.class, "grenade", config.EntityGrenadeID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityMarkerGreen.class, "green", config.GreenID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityMarkerGreen.class, "green", config.GreenID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityMarkerRed.class, "red", config.RedID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityMarkerRed.class, "red", config.RedID, instance, 256, 1, true);
	// Five entities share the EntityValkyrieID setting: the rocket takes the value itself, and
	// targeting, ballistic, suicide and tnt take +1 to +4. If EntityValkyrieID is 200, for
	// example, they use 200 through 204, so no other config ID may fall in that range.
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityAnimalBomb.class, "suicide", config.EntityValkyrieID + 3);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityAnimalBomb.class, "suicide", config.EntityValkyrieID + 3, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityPredatorMissile.class, "predator", config.predatorMissileID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityPredatorMissile.class, "predator", config.predatorMissileID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityValkyrieRocket.class, "valkryie", config.EntityValkyrieID);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityValkyrieRocket.class, "valkryie", config.EntityValkyrieID, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityMissileTargeting.class, "targeting", config.EntityValkyrieID + 1);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityMissileTargeting.class, "targeting", config.EntityValkyrieID + 1, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityBallisticProjectile.class, "ballistic", config.EntityValkyrieID + 2);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityBallisticProjectile.class, "ballistic", config.EntityValkyrieID + 2, instance, 256, 1, true);
	EntityRegistry.registerGlobalEntityID(ExplosivesPlusEntityTNTPrimed.class, "tnt", config.EntityValkyrieID + 4);
	EntityRegistry.registerModEntity(ExplosivesPlusEntityTNTPrimed.class, "tnt", config.EntityValkyrieID + 4, instance, 256, 1, true);

	// Tile entity classes are registered under the string keys "c4" and "missileLauncher" rather
	// than numeric IDs.
	GameRegistry.registerTileEntity(ExplosivesPlusTileEntityC4.class, "c4");
	GameRegistry.registerTileEntity(ExplosivesPlusTileEntityLaunchMissile.class, "missileLauncher");

    }

}
