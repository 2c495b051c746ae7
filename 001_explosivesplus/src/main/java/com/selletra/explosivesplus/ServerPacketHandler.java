/*
 * Decodes plugin packets: the first byte picks an action, and each action reads its own fields in
 * a fixed order. Ids 1 and 3 steer an existing EntityPredatorMissile, ids 9, 32, 33, 34 and 42
 * spawn something or explode at once, and id 2 delivers one part of a block placement. Parts
 * arrive one per packet, in any order, and are kept in this handler's fields between calls; the
 * call to world.f happens only once all five parts from the same user have arrived. Failed reads
 * are logged, and nothing runs for a branch whose fields could not all be read.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityStealthBomber;
import com.selletra.explosivesplus.entities.faux.FauxServerEntityNovaController;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.logging.Level;

import unnamed.ModLoader;
import unnamed.aab;
import unnamed.cg;
import unnamed.dk;
import unnamed.jc;
import unnamed.mg;
import unnamed.mp;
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
import unnamed.sc;
import unnamed.sf;
import unnamed.sg;
import unnamed.sh;
import unnamed.sj;
import unnamed.sm;
import unnamed.sq;

public class ServerPacketHandler implements IPacketHandler
{
	
	/**
	 * The five flags record which parts of the pending placement have arrived. They and the values
	 * below outlive a single packet and are cleared after world.f runs or when a part comes from
	 * another user.
	 */
	public boolean hasX = false;
	public boolean hasY = false;
	public boolean hasZ = false;
	public boolean hasBlockId = false;
	public boolean hasMeta = false;
	int posX;
	int posY;
	int posZ;
	int blockId;
	int meta;
	// Username of the player whose parts are pending
	String partsFrom;



	@Override
	public void onPacketData(cg manager, dk packet, Player sender)
	{
		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		sq player = (sq) sender;

		aab world = player.q;

		// If readByte throws, id stays 0, so the id 2 handling after the catch is skipped.
		byte id = 0;
		int pos = 0;
		int posType = 0;
		int blockX = 0;
		int blockY = 0;
		int blockZ = 0;
		double deltaX = 0.0;
		double deltaY = 0.0;
		double deltaZ = 0.0;
		String key = null;
		float value = 0;

		// An id with no branch reads nothing more and does nothing. A payload shorter than its
		// branch expects throws EOFException, an IOException, before that branch's action call is
		// reached.
		try {
			id = dataStream.readByte();

			//Used for modifying values
			if( id == 0 ){
				key = dataStream.readUTF();
				value = dataStream.readFloat();
				System.out.println("read");
			}

			//Predator Missile
			if( id == 1 ){
				// processMissile takes blockX and blockY as mouse input and blockZ as the entity
				// id.
				blockX = dataStream.readInt();
				blockY = dataStream.readInt();
				blockZ = dataStream.readInt();
				int processor = dataStream.readInt();
				this.processMissile(blockX, blockY, blockZ, processor, player, world);
			}

			// Only stored here: value and slot (1 x, 2 y, 3 z, 4 block id, 5 meta) are handled
			// after the catch, behind the command permission check.
			if( id == 2){
				pos		= dataStream.readInt();
				posType = dataStream.readInt();
			}
			
			if( id == 3){
				// Mouse values are fixed at 1 and 1, so only the processor choice matters for this
				// id.
				int entityId	= dataStream.readInt();
				int processor = dataStream.readInt();
				this.processMissile(1, 1, entityId, processor, player, world);
			}
			
			if( id == 8 ){
				blockX = dataStream.readInt();
				blockY = dataStream.readInt();
				blockZ = dataStream.readInt();
				deltaX = dataStream.readDouble();
				deltaY = dataStream.readDouble();
				deltaZ = dataStream.readDouble();
			}

			// Predator Missile launch
			if(id == 9){
				// The missile is created only when player.f of the three values is at most 10000;
				// otherwise the packet is dropped silently.
				deltaX = dataStream.readDouble();
				deltaY = dataStream.readDouble();
				deltaZ = dataStream.readDouble();
				if (player.f(deltaX, deltaY, deltaZ) <= 10000D)
					this.createMissile(deltaX, deltaY, deltaZ, player);
			}
			
			// Faux Server Entity
			if(id == 32){
				// The controller added to CommonProxy.fauxServerEntities is then updated on each
				// server tick by ServerTickHandler until it reports itself dead.
				int x			= dataStream.readInt();
				int y			= dataStream.readInt();
				int z			= dataStream.readInt();

				ExplosivesPlusLite.proxy.sendFauxEntitySpawnInfo(x, y, z, world.t.h);
				FauxServerEntityNovaController nova = new FauxServerEntityNovaController(world, x, y, z);
				CommonProxy.fauxServerEntities.add(nova);
			}
			
			// Explosion
			if(id == 33){
				// Same 10000 limit as id 9; the explosion has power 25 at the exact doubles sent.
				double cX	= dataStream.readDouble();
				double cY	= dataStream.readDouble();
				double cZ	= dataStream.readDouble();
				if (player.f(cX, cY, cZ) <= 10000D)
					Utility.createExplosion(player.q, player, cX, cY, cZ, 25.0F);
			}
			
			// Stealth Bomber
			if(id == 34){
				// Field order is startX, endX, startZ, endZ, not x/z pairs, so the sender must
				// write them in this order.
				double startX	= dataStream.readDouble();
				double endX	= dataStream.readDouble();
				double startZ	= dataStream.readDouble();
				double endZ	= dataStream.readDouble();
				float localAngle= dataStream.readFloat();
				this.createStealthBomber(player, startX, endX, startZ, endZ, localAngle);
			}
			
			//Animal Bomb
			if( id == 42 )
			{
				int entityID = dataStream.readInt();
				this.createAnimalBomb(entityID,player);
			}
			
			
		} catch (IOException e)
		{
			// After logging, control still reaches the id 2 section below with whatever values
			// were read before the failure.
			FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem reading a packet");
		}
		
		// Collects position, block id and metadata over several packets from one player allowed
		// to use commands, then sets the block. A part from another player starts them anew.
		if(id == 2 && ModLoader.getMinecraftServerInstance().ad().areCommandsAllowed(player.bS)) {
			// partsFrom starts null, so the first accepted part always takes this reset path.
			if(!player.bS.equals(this.partsFrom)) {
				hasMeta = hasBlockId = this.hasZ = this.hasY = this.hasX = false;
				this.partsFrom = player.bS;
			}
			// A later part of the same slot overwrites the earlier value. A posType outside 1 to 5
			// stores nothing, though it can still have reset the set above. Example: parts (1,10),
			// (2,64), (3,-5), (4,1), (5,0) lead to world.f(10, 64, -5, 1, 0, 2).
			switch (posType) {
			case 1:
				this.posX = pos;
				this.hasX = true;
				break;
			case 2:
				this.posY = pos;
				this.hasY = true;
				break;
			case 3:
				this.posZ = pos;
				this.hasZ = true;
				break;
			case 4:
				this.blockId = pos;
				hasBlockId = true;
				break;
			case 5:
				this.meta = pos;
				hasMeta = true;
				break;
			}
			// Only the flags are cleared afterwards; the next placement needs all five parts again
			// even if some values repeat.
			if(this.hasX && this.hasY && this.hasZ && hasBlockId && hasMeta) {
				world.f(posX, posY, posZ, this.blockId, this.meta, 2);
				hasMeta = false;
				hasBlockId = false;
				this.hasZ = false;
				this.hasY = false;
				this.hasX = false;
			}
		}
	}//end on packet data
	
	/**
	 * Processor 0 forwards the mouse values and the sender to the missile; processor 1 sets the
	 * missile's y field to -4; any other value does nothing. A ConcurrentModificationException
	 * during either is swallowed.
	 */
	private void processMissile(int mouseX, int mouseY, int entityID, int processor, sq player, aab world) 
	{
		// The id may name no missile, as when the missile exploded before this packet arrived
		if( !(world.a( entityID ) instanceof EntityPredatorMissile) ) return;

		try 
		{
			if( processor == 0 )
			{
				EntityPredatorMissile pm = (EntityPredatorMissile) world.a( entityID );	
				pm.setMouseInput( mouseX, mouseY, (Player) player );
			}
			
			if( processor == 1 ){
				try {
					EntityPredatorMissile pm = (EntityPredatorMissile) world.a( entityID );
					pm.y = -4;
				} catch(Exception err) {
					err.printStackTrace();
				}
			}
		}
		catch( ConcurrentModificationException e )
		{

		}


	}

	/**
	 * The missile starts 90 above the given y; for y = 64 it spawns at 154. The render info is
	 * sent only after world.d has taken the entity.
	 */
	private void createMissile( double x, double y, double z,
			sq player)
	{
		EntityPredatorMissile missile = new EntityPredatorMissile(player.q, x, y+90, z );
		player.q.d( missile );
		ExplosivesPlusLite.proxy.sendRenderEntityInfo(missile, player);
	}
	
	/**
	 * The bomber starts at height 128 over (startX, startZ). initialize() is called only after
	 * both coordinate pairs and the angle are assigned.
	 */
	private void createStealthBomber(sq player, double startX, double endX, double startZ, double endZ, float playerLook) {
		aab world = player.q;
		EntityStealthBomber bomb = new EntityStealthBomber(world, startX, 128, startZ);
		bomb.xCor1 = startX;
		bomb.xCor2 = endX;
		bomb.zCor1 = startZ;
		bomb.zCor2 = endZ;
		bomb.initAngle = playerLook;
		bomb.initialize();
		System.out.println(playerLook);
		world.d(bomb);
	
	}

	/**
	 * After spawning the bomb at the target's u, v, w, it sends every player a packet on channel
	 * "ex+" holding byte 43 and the target's entity id.
	 */
	private void createAnimalBomb( int entId, sq player )
	{
		aab world = player.q;
		
		
		mp target = world.a( entId );
		// The mob may have died or been removed since the client clicked it
		if( target == null ) return;
		
		EntityAnimalBomb bomb = new EntityAnimalBomb(world, target.u, target.v, target.w);
		bomb.setTarget(target);
		bomb.username = player.bS;
		bomb.type = this.getAnimalBombType(target, player);
		
		world.d(bomb);
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);

		try
		{	
			// If a write fails the error is logged, but the packet is still built from whatever
			// bytes were written and sent.
			data.writeByte(43);
			data.writeInt(entId);
		}
		catch (IOException ex)
		{
			FMLLog.log(Level.SEVERE, ex, "Explosives+ has a problem writing a packet");
			ex.printStackTrace();
		}
		dk packet = new dk();
		packet.a = "ex+";
		packet.c = bytes.toByteArray();
		// The length field b is set from the payload array so the two always match.
		packet.b = packet.c.length;
		PacketDispatcher.sendPacketToAllPlayers(packet);

	}
	
	/**
	 * Checks run top to bottom and the first matching class wins, so order matters if any of these
	 * types extend one another. Results run 1 to 25, then 27, with 0 when nothing matches.
	 * Slime-like sg gives 9 when p() is 4, otherwise 10. The qu and qm branches also make calls
	 * (wolf.l(true), player.a(mg.j, 4)) before returning.
	 */
	private int getAnimalBombType(mp entity, sq player)
	{
		if( entity instanceof qn )
		{
			return 1;
		}
		if( entity instanceof sm )
		{
			return 2;
		}
		if( entity instanceof sj )
		{
			return 3;
		}
		if( entity instanceof qj )
		{
			return 4;
		}
		if( entity instanceof qo )
		{
			return 5;
		}
		if( entity instanceof ri )
		{
			
			return 6;
		}
		if( entity instanceof rf )
		{
			return 7;
		}
		if( entity instanceof sf )
		{
			return 8;
		}

		if( entity instanceof sg )
		{
			sg slime = (sg) entity;
			if( slime.p() == 4 )
			{
				return 9;
			}
			return 10;
		}
		if( entity instanceof qi )
		{
			return 11;
		}
		if( entity instanceof rv )
		{
			return 12;
		}
		if( entity instanceof ru )
		{
			return 13;
		}
		if( entity instanceof ry)
		{
			return 14;
		}
		if( entity instanceof sh )
		{
			return 15;
		}
		if( entity instanceof qq )
		{
			return 16;
		}
		if( entity instanceof rs )
		{
			return 17;
		}
		if( entity instanceof rt )
		{
			return 18;
		}
		if( entity instanceof qr )
		{
			return 19;
		}
		if( entity instanceof qs )
		{
			return 20;
		}
		if( entity instanceof sc )
		{
			return 21;
		}
		if( entity instanceof ql )
		{
			return 22;
		}
		if( entity instanceof qu )
		{
			qu wolf = (qu) entity;
			wolf.l(true);
			return 23;
		}
		if( entity instanceof qm )
		{
			qm cat = (qm) entity;
			player.a(mg.j, 4);
			return 24;
		}
		if( entity instanceof rz )
		{
			return 25;
		}
		if( entity instanceof sq)
		{
			return 27;
		}


		return 0;
	}

	/**
	 * Each element of the list is cast to jc, so any other element type throws ClassCastException.
	 */
	public static void updateAllPlayers()
	{
		List players = ModLoader.getMinecraftServerInstance().ad().a;

		for (Object o : players)
		{
			jc p = (jc) o;
			updatePlayer(p);
		}
	}

	public static void updatePlayer(jc player)
	{
 
	}

}
