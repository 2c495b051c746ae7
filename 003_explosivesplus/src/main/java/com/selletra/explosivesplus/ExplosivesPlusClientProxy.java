/*
 * Registers client renderers and sounds, decodes incoming payloads, sends outgoing ones through
 * PacketDispatcher and draws faux entities on each render event. onPacketData reads a leading id
 * byte. Id 3 stores a key and float in ExplosivesPlusConfigHandler.values. Id 1 supplies one axis
 * of a position, and once X, Y and Z have all arrived a FauxEntityNovaController is added to the
 * static fauxEntities list. Id 13 passes an entity looked up by number to
 * ExplosivesPlusClientUtility.setupViewpoint. render then calls render() on every fauxEntities
 * entry. sendBlockChanged and sendGuiInfo each build one packet per value, led by id byte 2 and 0
 * respectively.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.Event;

import org.lwjgl.opengl.GL11;

import unnamed.atd;
import unnamed.az;
import unnamed.ce;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusClientProxy extends ExplosivesPlusCommonProxy
{
	/** All of the faux-entities in effect */
	public static ArrayList fauxEntities = new ArrayList();

	/**
	 * The hasX, hasY and hasZ flags record which axes of a pending nova position have arrived. They are
	 * reset once all three are set.
	 */
	public boolean hasX;
	public boolean hasY;
	public boolean hasZ;
	public boolean hasBlockId;
	public boolean hasMeta;

	/**
	 * These hold the last value received for each axis. Another packet for the same axis arriving
	 * before all three are in overwrites it.
	 */
	double posX;
	double posY;
	double posZ;
	int blockId;
	int meta;

	/**
	 * Register client renderers
	 */
	@Override
	public void registerRenderers()
	{
		// This is the same sheet path that the block classes return from getTextureFile.
		MinecraftForgeClient.preloadTexture("/nuke/NukeSheet.png");
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityFallingBlocks.class, new ExplosivesPlusRenderFallingBlocks());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityBlackHole.class, new ExplosivesPlusRenderBlackHole());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityRisingBlocks.class, new ExplosivesPlusRenderRisingBlocks());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityRisingBlocks.class, new ExplosivesPlusRenderRisingBlocks());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityHBombPrimed.class, new ExplosivesPlusRenderHBombPrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityInverterPrimed.class, new ExplosivesPlusRenderInverterPrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityMegaNukePrimed.class, new ExplosivesPlusRenderMegaNukePrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityNapalmPrimed.class, new ExplosivesPlusRenderNapalmPrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityNovaPrePrimed.class, new ExplosivesPlusRenderNovaPrePrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityNukePrimed.class, new ExplosivesPlusRenderNukePrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityPreciseTNT.class, new ExplosivesPlusRenderPreciseTNT());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityStickyTNTPrimed.class, new ExplosivesPlusRenderStickyTNT());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityVolcanoPrePrimed.class, new ExplosivesPlusRenderVolcanoPrePrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityBiomeBuster.class, new ExplosivesPlusRenderBiomeBusterPrimed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityTNTRain.class, new ExplosivesPlusRenderTNTRain());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityGrenade.class, new ExplosivesPlusRenderGrenade(34));
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityStealthBomber.class, new ExplosivesPlusRenderStealthBomber());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityMarkerGreen.class, new ExplosivesPlusRenderMarkerGreen());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityMarkerRed.class, new ExplosivesPlusRenderMarkerRed());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityPredatorMissile.class, new ExplosivesPlusRenderPredatorMissile(new ExplosivesPlusModelPredatorMissile(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityAnimalBomb.class, new ExplosivesPlusRenderAnimalBomb());
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityValkyrieRocket.class, new ExplosivesPlusRenderValkyrieRocket(new ExplosivesPlusModelValkyrieRocket(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityBallisticProjectile.class, new ExplosivesPlusRenderBallisticMissile());
		
		RenderingRegistry.registerEntityRenderingHandler(ExplosivesPlusEntityTNTPrimed.class, new ExplosivesPlusRenderTNTPrimed());


		// The tile entity that ExplosivesPlusBlockMissileLauncher.a(up) creates gets its special
		// renderer here.
		ClientRegistry.bindTileEntitySpecialRenderer(ExplosivesPlusTileEntityLaunchMissile.class, new ExplosivesPlusRenderMissileLauncher());
	}

	/**
	 * Load sounds for the program 
	 */
	@Override
	public void loadSounds(Event e)
	{
		SoundLoadEvent event = (SoundLoadEvent) e;
		String[] soundFiles = { "nuke/nukeDown.ogg", "nuke/AcInAir.ogg", "nuke/shot.ogg", "nuke/gunready.ogg", "nuke/recal.ogg", "nuke/rapid.ogg", "nuke/tacNuke.ogg", "nuke/predator.ogg", "nuke/acStand.ogg", "nuke/rapids.ogg", "nuke/sniper.ogg", "nuke/atomic.ogg", "nuke/implosion.ogg" };
		for (int i = 0; i < soundFiles.length; i++)
		{
			event.manager.b.addSound(soundFiles[i], getClass().getResource("/nuke/" + soundFiles[i]));
		}
	}

	/**
	 * Handle the incoming packets
	 */
	@Override
	public void onPacketData(az manager, ce packet, Player player)
	{
		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		
		byte id = 0;
		String key = null;
		float value = 0;
		double pos = 0;

		int posType = 0;
		int entityID = 0;

		try
		{
			// The payload layout depends on the leading byte: 3 carries a UTF key then a float, 1
			// a double then an int axis selector, and 13 an int entity number. Any other id reads
			// nothing more and changes nothing. A failed read is logged and processing goes on
			// with what was read. So an id 3 packet cut after its key stores that key with 0, and
			// a failed first byte leaves id at 0.
			id = dataStream.readByte();
			if (id == 3)
			{
				key = dataStream.readUTF();
				value = dataStream.readFloat();
			}
			if (id == 1)
			{
				pos = dataStream.readDouble();
				posType = dataStream.readInt();
			}
			if (id == 13)
			{
				entityID = dataStream.readInt();
			}
		}
		catch (IOException e)
		{
			FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem reading a packet");
		}
		if (id == 3)
		{
			// Store the received config value
			if (ExplosivesPlusConfigHandler.values.containsKey(key) == false)
			{
				ExplosivesPlusConfigHandler.values.put(key, value);
			} else
			{
				ExplosivesPlusConfigHandler.values.remove(key);
				ExplosivesPlusConfigHandler.values.put(key, value);
			}
		}
		
		if (id == 1)
		{
			// posType 1, 2 and 3 select X, Y and Z; any other value is ignored.
			if (posType == 1){
				this.posX = pos;
				this.hasX = true;
			}
			if (posType == 2){
				this.posY = pos;
				this.hasY = true;
			}
			if (posType == 3){
				this.posZ = pos;
				this.hasZ = true;
			}
			// Arrival order does not matter: types 3, 1 and 2 create one FauxEntityNovaController
			// after the third packet. The flags are cleared but the values kept, so the next nova
			// again waits for all three axes.
			if (this.hasX && this.hasY && this.hasZ){
				FauxEntityNovaController nova = new FauxEntityNovaController(getPlayer().p, this.posX, this.posY, this.posZ);
				this.fauxEntities.add(nova);
				this.hasZ = false;
				this.hasY = false;
				this.hasX = false;
			}
		}
		
		if (id == 13) {
			atd mcworld = (atd) this.getClientWorld();
			jw entity = 
					(jw)mcworld.a(entityID);
			ExplosivesPlusClientUtility.setupViewpoint(entity);
			ExplosivesPlusClientUtility.playerdata = this.getPlayer();
		}

	}

	@Override
	public up getClientWorld()
	{
		return FMLClientHandler.instance().getClient().e;
	}

	@Override
	public og getPlayer()
	{
		return FMLClientHandler.instance().getClient().g;
	}

	@Override
	public void sendBlockChanged(int[] info)
	{
		// Send changed block info to the server.
		int[] identifier = { 1, 2, 3, 4, 5 };
		// Each entry is sent as its own packet: byte 2, the value, then its slot number from
		// identifier. info may hold at most five values, because identifier[5] would throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < info.length; i++)
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			try
			{
				data.writeByte(2);
				data.writeInt(info[i]);
				data.writeInt(identifier[i]);
			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem writing a packet");
			}
			// Every packet gets a = "ex+" and b set to its payload length, so each info entry goes
			// out separately.
			ce packet = new ce();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			packet.b = packet.c.length;
			PacketDispatcher.sendPacketToServer(packet);
		}
	}

	@Override
	public void render(Event event)
	{
		// Render faux entities
		RenderWorldLastEvent last = (RenderWorldLastEvent) event;

		// The matrix push and pop keep the faux entities' transforms out of later drawing.
		// Blending with SRC_ALPHA and ONE_MINUS_SRC_ALPHA is on only while they draw. The colour
		// is reset to opaque white afterwards so later drawing is not tinted. Depth test and depth
		// writes are left enabled.
		GL11.glPushMatrix();
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		
		if (this.fauxEntities != null)
		{

			for (int x = 0; x < this.fauxEntities.size(); x++)
			{
				// fauxEntities is a raw list, so an entry that is not a FauxEntity throws
				// ClassCastException here.
				FauxEntity entity = (FauxEntity) this.fauxEntities.get(x);
				entity.render();
			}
		}
		GL11.glDisable(GL11.GL_BLEND);
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	/**
	 * Send GUI info to the server as packets 
	 */
	@Override
	public void sendGuiInfo(String[] key, float[] values)
	{
		// Send each changed GUI value to the server

		for (int x = 0; x < key.length; x++)
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			System.out.println("Sent");
			try
			{
				// The layout is byte 0, the UTF key, then the float value. values must be at least
				// as long as key, or the loop throws ArrayIndexOutOfBoundsException.
				data.writeByte(0);
				data.writeUTF(key[x]);
				data.writeFloat(values[x]);

			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem writing a packet");
			}
			ce packet = new ce();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			packet.b = packet.c.length;
			PacketDispatcher.sendPacketToServer(packet);
		}
	}
}
