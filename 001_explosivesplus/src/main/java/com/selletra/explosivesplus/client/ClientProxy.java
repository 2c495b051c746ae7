/*
 * Client side of the mod's proxy: it registers entity renderers and a client tick handler, adds
 * sound files, decodes incoming payloads by their first byte, and builds outgoing "ex+" payloads
 * for the server in the same byte-tagged form. Incoming id 1 packets each carry one coordinate,
 * and a FauxEntityNovaController joins the static fauxEntities list only after X, Y and Z have all
 * arrived. ClientTickHandler advances that list each tick and render draws it each frame. Id 13
 * pairs with id 4 through ClientUtility's setupViewpoint and resetCam.
 */
package com.selletra.explosivesplus.client;

import com.selletra.explosivesplus.CommonProxy;
import com.selletra.explosivesplus.client.renderers.RenderAnimalBomb;
import com.selletra.explosivesplus.client.renderers.RenderBiomeBusterPrimed;
import com.selletra.explosivesplus.client.renderers.RenderNovaBombPrimed;
import com.selletra.explosivesplus.client.renderers.RenderPredatorMissile;
import com.selletra.explosivesplus.client.renderers.RenderRedSquare;
import com.selletra.explosivesplus.client.renderers.RenderStealthBomber;
import com.selletra.explosivesplus.client.renderers.RenderTNTRain;
import com.selletra.explosivesplus.client.renderers.models.ModelPredatorMissile;
import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityRedSquare;
import com.selletra.explosivesplus.entities.EntityStealthBomber;
import com.selletra.explosivesplus.entities.EntityTNTRain;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.Event;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aab;
import unnamed.ara;
import unnamed.arc;
import unnamed.bds;
import unnamed.cg;
import unnamed.dk;
import unnamed.mp;
import unnamed.ng;
import unnamed.qi;
import unnamed.qj;
import unnamed.ql;
import unnamed.qm;
import unnamed.qn;
import unnamed.qo;
import unnamed.qq;
import unnamed.qr;
import unnamed.qs;
import unnamed.qu;
import unnamed.rf;
import unnamed.ri;
import unnamed.rs;
import unnamed.rt;
import unnamed.ru;
import unnamed.rv;
import unnamed.ry;
import unnamed.rz;
import unnamed.sa;
import unnamed.sc;
import unnamed.sf;
import unnamed.sg;
import unnamed.sh;
import unnamed.sj;
import unnamed.sm;
import unnamed.sq;

public class ClientProxy extends CommonProxy 
{
	
	/**
	 * Shared with ClientTickHandler, which updates each element and removes dead ones by index,
	 * and with render, which draws them; both cast every element to FauxEntity, so only FauxEntity
	 * instances may be added.
	 */
	public static ArrayList fauxEntities = new ArrayList();
	
	@Override
	public void registerRenderers()
	{
    	TickRegistry.registerTickHandler(new ClientTickHandler(), Side.CLIENT);
		RenderingRegistry.registerEntityRenderingHandler(EntityBiomeBuster.class, new RenderBiomeBusterPrimed());
		RenderingRegistry.registerEntityRenderingHandler(EntityNovaBomb.class, new RenderNovaBombPrimed());
		RenderingRegistry.registerEntityRenderingHandler(EntityPredatorMissile.class, new RenderPredatorMissile(new ModelPredatorMissile(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityRedSquare.class, new RenderRedSquare(43));
		RenderingRegistry.registerEntityRenderingHandler(EntityAnimalBomb.class, new RenderAnimalBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTRain.class, new RenderTNTRain());
		RenderingRegistry.registerEntityRenderingHandler(EntityStealthBomber.class, new RenderStealthBomber());
		
		

	}
	@Override
	public void loadSounds(Event e)
	{
		SoundLoadEvent event = (SoundLoadEvent)e;
		// Each entry is both the name given to addSound and the suffix of the classpath resource,
		// e.g. sounds/shot.ogg loads /mods/ExplosivesPlusLite/sounds/shot.ogg.
		String[] soundFiles = 
			{ "sounds/nukeDown.ogg", "sounds/AcInAir.ogg", "sounds/shot.ogg", "sounds/gunready.ogg", "sounds/recal.ogg", "sounds/rapid.ogg", "sounds/tacNuke.ogg", "sounds/predator.ogg", "sounds/acStand.ogg", "sounds/rapids.ogg", "sounds/sniper.ogg", "sounds/atomic.ogg", "sounds/implosion.ogg" };
		for (int i = 0; i < soundFiles.length; i++)
		{
			event.manager.b.addSound(soundFiles[i], this.getClass().getResource("/mods/ExplosivesPlusLite/" + soundFiles[i]));
		}
	}
	@Override
	public void onPacketData(cg manager, dk packet, Player player)
	{ 
	    // Payload layout: one id byte, then fields that depend on the id. All reads happen in the
	    // try below and all actions after it, so a short payload leaves unread fields at 0 or null
	    // and the actions still run with them.
	    DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.c));
	    byte id = 0;
	    String key = null;
	    float value = 0;
	    double pos = 0;
	    int posType = 0;
	    int entityID = 0;
	    try 
	    {
	        id = dataStream.readByte();
	        if (id == 3)
	        {
	        	key = dataStream.readUTF();
	        	value = dataStream.readFloat();
	        }
	        // Id 4 carries one int; every object in the client world's e collection whose k equals
	        // it gets w() called, since the loop does not stop at the first match.
	        if(id == 4)
	        {
	        	int entityId = dataStream.readInt();
	        	Iterator i = this.getClientWorld().e.iterator();
	        	while (i.hasNext())
	        	{
	        		mp ent = (mp)i.next();
	        		if (ent.k == entityId)
	        		{
	        			ent.w();
	        		}
	        	}
        		// Runs whether or not any object matched, restoring the player that the id 13
        		// branch stored in ClientUtility.playerdata.
        		ClientUtility.resetCam();
	        }
	        // Id 1 carries a double coordinate and an int axis selector: 1 for X, 2 for Y, 3 for
	        // Z.
	        if (id == 1)
	        {
	        	pos = dataStream.readDouble();
	        	posType = dataStream.readInt();
	        }
	        if (id == 13)
	        {
	        	entityID = dataStream.readInt();
	        }
	        if (id == 43)
	        {
	        	entityID = dataStream.readInt();
	        }	        
	 
	    } 
	    catch (IOException e) 
	    {
	        // A read failure is only logged; the actions below still run with whatever was read
	        // before it.
	        FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem reading a packet", new Object[0]);
	    }
	   
	    // Coordinates live in fields, not locals, so the three axes can arrive in separate packets
	    // and in any order. Example: packets (1, 10.5, 1), (1, 64.0, 2), (1, -3.0, 3) set posX,
	    // posY and posZ, and the third adds one nova at (10.5, 64.0, -3.0). A repeated axis
	    // overwrites the earlier value, and a selector outside 1 to 3 changes nothing.
	    if (id == 1)
	    {
	    	if (posType == 1)
	    	{
	    		posX = pos;
	    		this.hasX = true;
	    	}
	    	if (posType == 2)
	    	{
	    		posY = pos;
	    		this.hasY = true;
	    	}
	    	if (posType == 3)
	    	{
	    		posZ = pos;
	    		this.hasZ = true;
	    	}
	    	if (this.hasX && this.hasY && this.hasZ)
	    	{
	        	FauxEntityNovaController nova = new FauxEntityNovaController(this.getPlayer().q, posX, posY, posZ);
	        	fauxEntities.add(nova);
	        	// Clearing the flags starts a fresh set, so the next nova again needs all three
	        	// axes.
	        	this.hasZ = false;
	        	this.hasY = false;
	        	this.hasX = false;
	        	
	    	}

	    }
	    if (id == 13)
	    {    	
	    	// The casts throw ClassCastException if the world is not a bds or the found object is
	    	// not an ng; a null result reaches setupViewpoint, which prints Null and returns.
	    	bds world = (bds) this.getClientWorld();
	    	ng entity = (ng)world.a(entityID);
	    	ClientUtility.setupViewpoint(entity); 
	    	// Stored after setupViewpoint so the id 4 branch can restore it through resetCam; it
	    	// is stored even when the entity was null.
	    	ClientUtility.playerdata = this.getPlayer();
	    }
	    if (id == 43)
	    {
		     bds world = (bds)this.getClientWorld();
		     mp targetEntity = world.a(entityID);
		     // A null target matches no instanceof test below, so resolveEntityTexture then
		     // changes nothing.
		     this.resolveEntityTexture(world, targetEntity);
	    }  
	    if (id == 7)
	    {
	    	// Ray reach is 10000. The hit point goes back to the server as id 9 followed by three
	    	// doubles, 1 + 24 = 25 bytes. A ray that hits nothing (open sky) sends nothing.
	    	ara hitResult = this.getPlayer().a(10000D, 1.0F);
	    	if (hitResult == null) { return; }
	    	arc hitVector = hitResult.f;
	    	double x = hitVector.c;
	    	double y = hitVector.d;
	    	double z = hitVector.e;
		    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		    DataOutputStream data = new DataOutputStream(bytes);
		    try 
		    {
		        data.writeByte(9);
		        data.writeDouble(x);
		        data.writeDouble(y);
		        data.writeDouble(z);
		  
		    } 
		    catch (IOException e) 
		    {
		        FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet", new Object[0]);
		        e.printStackTrace();
		    }
		    // Every packet this class builds sets a to "ex+", c to the written bytes and then b to
		    // c.length, so b must be set after c.
		    dk rayPacket = new dk();
		    rayPacket.a = "ex+";
		    rayPacket.c = bytes.toByteArray();
		    rayPacket.b = rayPacket.c.length; 
		    PacketDispatcher.sendPacketToServer(rayPacket);
	    }
	  
	}
	@Override
	public aab getClientWorld()
	{
		return FMLClientHandler.instance().getClient().e;
	}
	@Override
	public sq getPlayer()
	{
		return FMLClientHandler.instance().getClient().g;
	}
	@Override
	public void sendBlockChanged(int[] info)
	{
		// Each info[i] is paired with identifier[i], its 1-based position, so info may hold at
		// most five values. Example: info {12, 0} sends (2, 12, 1) and (2, 0, 2), each 1 + 4 + 4 =
		// 9 bytes, as two separate packets.
		int[] identifier = new int[]{ 1, 2, 3, 4, 5 };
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
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem writing a packet", new Object[0]);
			}
			dk packet = new dk();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			packet.b = packet.c.length; 
			PacketDispatcher.sendPacketToServer(packet);
		}
	}
	@Override
	public void render(Event event)
	{ 
		
		RenderWorldLastEvent last = (RenderWorldLastEvent)event;
		// The push saves only the matrix; blending, depth test and depth mask are changed
		// directly, and afterwards only blending is switched off and the color reset to opaque
		// white.
		GL11.glPushMatrix();
		GL11.glBlendFunc(770, 771);
		GL11.glEnable(3042); // Enable Blending
		GL11.glEnable(2929); // Enable Depth Testing
		GL11.glDepthMask(true); // Enable Depth Mask
		if (fauxEntities != null)
		{
			for (int x = 0; x < fauxEntities.size(); x++)
			{
				FauxEntity entity = (FauxEntity)fauxEntities.get(x);
				entity.render();
			}
		}
		GL11.glDisable(3042);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glPopMatrix();
		}
	/**
	 * Chooses a texture path from the target's class and writes it by reflection into the ng field
	 * named texture or aH. The instanceof checks are not exclusive and run in order, so a target
	 * matching several classes keeps the last matching branch's value; an ng matching none gets
	 * the empty string.
	 */
	private void resolveEntityTexture(bds world,mp target)
	{
    String texture = "";
    if ((target instanceof qn)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/pigBomb.png";
    }
    if ((target instanceof sm)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/Terrorist.png";
    }
    if ((target instanceof sj)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/zombieBomb.png";
    }
    if ((target instanceof qj)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/cowBomb.png";
    }
    if ((target instanceof qo))
    {
      qo sheep = (qo)target;
      sheep.i(true);
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/sheepBomb.png";
    }
    if ((target instanceof ri)) {
    }
    if ((target instanceof rf)) {
    }
    // sf and qq take their path from their own N() result, but both are excluded from the
    // reflective write at the end, so for them the value is computed and not stored.
    if ((target instanceof sf))
    {
      sf skele = (sf)target;
      texture = skele.N();

    }
    // For sg, p() == 4 picks magmaBomb for an sa and slimeBomb otherwise; any other p() picks
    // lavaBomb for an sa and slimeBomb otherwise. Example: an sa with p() of 2 gets lavaBomb.png.
    if ((target instanceof sg))
    {
      sg slime = (sg)target;
      if (slime.p() == 4)
      {
        if ((slime instanceof sa)) {
          texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/magmaBomb.png";
        }
        else {
        	texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/slimeBomb.png";
        }
      }
      else if ((slime instanceof sa)) {
    	  texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/lavaBomb.png";
      }
      else {
    	  texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/slimeBomb.png";
      }
    }
    if ((target instanceof qi)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/chickenBomb.png";
    }
    if ((target instanceof rv)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/enderBomb.png";
    }
    if ((target instanceof ru)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/creeperBomb.png";
    }
    if ((target instanceof ry)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/ghastBomb.png";
    }
    if ((target instanceof sh)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/spiderBomb.png";
    }
    if ((target instanceof qq)) {
      texture = target.N();
    }
    if ((target instanceof rs)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/fireBomb.png";
    }
    if ((target instanceof rt)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/caveBomb.png";
    }
    if ((target instanceof qr)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/squidBomb.png";
    }
    if ((target instanceof qs)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/golemBomb.png";
    }
    if ((target instanceof sc)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/pzBomb.png";
    }
    if ((target instanceof ql))
    {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/mooBomb.png";
    }
    if ((target instanceof qu))
    {
      qu wolf = (qu)target;

      texture = "/mob/wolf_angry.png";

      wolf.l(true);
    }
    // qm sets no texture; it only passes the current player, mob.cat.hiss, 5.0 and 1.0 to world.a,
    // so the value left by earlier branches, the empty string unless another matched, is what gets
    // written.
    if ((target instanceof qm))
    {
      qm cat = (qm)target;
      
      world.a(ModLoader.getMinecraftInstance().g, "mob.cat.hiss", 5.0F, 1.0F);
    }
    if ((target instanceof rz)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/osama.png";
    }
    if ((target instanceof sq)) {
      texture = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/osama.png";
    }
    // The field being written is declared on ng, so only ng targets can be given a texture;
    // ReflectionHelper tries each listed field name in turn.
    if (((target instanceof ng)) && 
      (!(target instanceof sf)) && 
      (!(target instanceof qq))) {
        ng living = (ng)target;

        try
        {
          ReflectionHelper.setPrivateValue(ng.class, living, texture, new String[] { "texture", "aH" });
        }
        catch (Exception e) {
          e.printStackTrace();
        }
    }
	}
	@Override
	public void sendLaunchInfo(int x, int y, int z, double x1, double y1, double z1)
	{
	    // Payload id 8: three ints then three doubles, 1 + 12 + 24 = 37 bytes in one packet.
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    DataOutputStream data = new DataOutputStream(bytes);
	    try 
	    {
	        data.writeByte(8);
	        data.writeInt(x);
	        data.writeInt(y);
	        data.writeInt(z);
	        data.writeDouble(x1);
	        data.writeDouble(y1);
	        data.writeDouble(z1);
	    } 
	    catch (IOException e) 
	    {
	        FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet", new Object[0]);
	    }
	    dk packet = new dk();
	    packet.a = "ex+";
	    packet.c = bytes.toByteArray();
	    packet.b = packet.c.length;
	    PacketDispatcher.sendPacketToServer(packet);
	}
	@Override
	public void sendPredatorMissileInfo(dk pay)
	{
		PacketDispatcher.sendPacketToServer(pay);
	}
	@Override
	public void killPredatorMissile(dk pay)
	{
		PacketDispatcher.sendPacketToServer(pay);
	}
	@Override
	public void sendGuiInfo(String[] keys, float[] values)
	{
		// values is indexed in step with keys and must be at least as long. One packet (id 0, UTF
		// key, float) is sent per key.
		for (int x = 0; x < keys.length; x++)
		{
			// Each payload is an id byte, the key in writeUTF form (2-byte length plus modified
			// UTF-8) and a 4-byte float; key "a" gives 1 + 3 + 4 = 8 bytes.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			System.out.println("Sent");
			try
			{
				data.writeByte(0);
				data.writeUTF(keys[x]);
				data.writeFloat(values[x]);	
			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem writing a packet", new Object[0]);
			}
			dk packet = new dk();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			packet.b = packet.c.length; 
			PacketDispatcher.sendPacketToServer(packet);
		}
	}
	/**
	 * Flags for the id 1 coordinate set; each is set when its axis arrives, and all three are
	 * cleared together once a nova is created.
	 */
	public boolean hasX, hasY, hasZ;
	public boolean hasBlockId, hasMeta;
	double posX, posY, posZ;
	int blockId, meta;
}
