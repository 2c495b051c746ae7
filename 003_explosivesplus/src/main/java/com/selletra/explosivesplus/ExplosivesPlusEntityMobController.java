/*
 * Lets the entity stored in player steer another entity, then blow it up. The item class in this
 * document builds the controller with the target, the player and both their positions, and
 * setupViewpoint points the client camera at the target. On each tick j_ reads the mouse and the
 * Enter and Space keys. It copies the player's motion and rotation onto the target, holds the
 * player at statX/statY/statZ, and after a ten-tick warm-up lets mouse button 1 detonate the
 * target. Every exit branch calls x() and, on the client, resetCam.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.ExplosivesPlusInterface;
import unnamed.ModLoader;
import unnamed.ajq;
import unnamed.amj;
import unnamed.anz;
import unnamed.bq;
import unnamed.lq;
import unnamed.md;
import unnamed.qr;
import unnamed.qu;
import unnamed.qx;
import unnamed.xv;

public class ExplosivesPlusEntityMobController extends md
{
	protected qx player;
	/**
	 * The entity being steered; while it is null, j_ searches for one at targetX/targetY/targetZ
	 * on every tick.
	 */
	protected md targetEntity;
    public boolean detonate = false;
    public boolean leftButton;
    public boolean enterPressed;
    public int type;
    /**
     * Ticks counted since a() reset it, capped at 10; countDone turns true on the tick the count
     * reaches 10.
     */
    public int count = 0;
    /**
     * Last known target position, refreshed every tick while a target exists, so that a saved
     * controller can find its target again after loading.
     */
    public double targetX;
    public double targetY;
    public double targetZ;
    /**
     * The point the player is pinned to on every tick, taken from the player's position when the
     * item was used.
     */
    public double statX;
    public double statY;
    public double statZ;
    public boolean runOnce;
    public boolean countDone;

    public ExplosivesPlusEntityMobController(xv world)
    {
        super(world);
        m = true;
        a(0.1F, 0.1F);
    }

    public ExplosivesPlusEntityMobController(xv world, md entity, qx entityplayer, double posX, double posY, double posZ, double playerX, double playerY, double playerZ)
    {
        this(world);
        // The controller sits one block above the target's position; targetX/Y/Z stay at 0 until
        // the first tick copies them from the target.
        b(posX, posY + 1.0D, posZ);
        q = posX;
        r = posY;
        s = posZ;
        targetEntity = (md)entity;
        player = entityplayer;
        statX = playerX;
        statY = playerY;
        statZ = playerZ;
    }

    protected void a()
    {
        super.a();
        ag.a(16, new Byte((byte)0));
        // Restarts the warm-up, so detonation is blocked again for the first ten ticks after a()
        // runs.
        count = 0;
        
        if (this.targetEntity != null)
        {
        	ExplosivesPlusClientUtility.setupViewpoint((md)targetEntity);
        }
    }

    protected boolean f_()
    {
        return false;
    }

    public int aT()
    {
        return 0;
    }
    
    public boolean L()
    {
        return false;
    }
    
    public boolean M()
    {
        return false;
    }
    
    public void c()
    {
    }
    
    public void j_()
    {
        try{
        // LWJGL button index 1 is the right mouse button, although the field is named leftButton.
        leftButton = Mouse.isButtonDown(1);
        this.enterPressed = Keyboard.isKeyDown(Keyboard.KEY_RETURN);
            
        // countDone is read before this tick's count update, so the earliest detonation is on the
        // eleventh tick. On ticks 1 to 9 count climbs to 9, and on tick 10 countDone turns true
        // only after this test.
        if(this.leftButton && this.countDone){
        	detonate = true;
        	if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
        		ExplosivesPlusClientUtility.resetCam();
        	}
        }else{
        	detonate=false;
        }
        
        // Enter cancels control, but the rest of this tick still runs.
        if(enterPressed){
			this.x();
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
        		ExplosivesPlusClientUtility.resetCam();
        	}
		}
        	
        this.A = player.A;
        this.z = player.z;
        // keep the controlling player parked where they used the item
        player.b(statX, statY, statZ);
        
        if(this.count < 10){
        	this.count++;
    		countDone = false;
        }
        if(this.count == 10){
        	countDone = true;
        }
        
        if(targetEntity == null){
	        // The controller is moved to the saved target position before the query, so the list
	        // comes from that spot. The last entry in the list that is not a qx becomes the
	        // target. If every entry is a qx, the target stays null and the search repeats on the
	        // next tick.
	        b(targetX, targetY, targetZ);
	        List list = p.b(this, D.b(0.01D, 1D, 0.01D));
	        if(list != null && list.size() > 0)
	        {
	        	for(int i = 0; i < list.size(); i++)
	            {
	                lq entity = (lq)list.get(i);
	                if(!(entity instanceof qx))
	                {
	                	targetEntity = (md)entity;
	                }
	            }
	        }else if(list == null || list.size() == 0){
	        	this.x();
				if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
	        		ExplosivesPlusClientUtility.resetCam();
	        	}
	        }
        }
        
        if(targetEntity != null){	
        	
        	targetX = targetEntity.t;
        	targetY = targetEntity.u;
        	targetZ = targetEntity.v;
        	
        	// Space makes the target jump only while its E flag is set.
        	if(targetEntity.E){
        		if (Keyboard.isKeyDown(Keyboard.KEY_SPACE))
        		{
        			ExplosivesPlusInterface.jump(targetEntity);
        		}
        	}
        	
        	//wasd movement speed
        	targetEntity.w = 0.0D;
            targetEntity.y = 0.0D;
            // az().g() is skipped for qr targets.
            if(!(targetEntity instanceof qr)){
            	targetEntity.az().g();
            }
            targetEntity.ay = player.ay;
            // Ground speed is the player's speed scaled by 1.01; for example, a player w of 0.1
            // gives a target w of 0.101. Zero components are then forced to exactly 0.
            targetEntity.w = player.w * 1.01;
            targetEntity.y = player.y * 1.01;
            
            if(player.w == 0D){
            	targetEntity.w = 0;
            }
            if(player.y == 0D){
            	targetEntity.y = 0;
            }
            
            // Only qu targets go through checkDoor.
            if(targetEntity instanceof qu){
            	qu testi = (qu)targetEntity;
            	this.checkDoor(testi);
            }
            
            // H() and J() damp all three motion components, by 0.4 and 0.25, before taking 0.01
            // off x. For example, w 0.2 becomes 0.08 under H() and 0.05 under J(). If F is set and
            // c(...) succeeds, x is lifted to 0.3.
            if(targetEntity.H()){
    			double startY = targetEntity.u;
    			targetEntity.w *= 0.400000011920929D;
                targetEntity.x *= 0.400000011920929D;
                targetEntity.y *= 0.400000011920929D;
    			targetEntity.x -= 0.01D;
    			if(targetEntity.F && targetEntity.c(targetEntity.w, (targetEntity.x + 0.60000002384185791D) - targetEntity.u + startY, targetEntity.y))
    			{
    				targetEntity.x = 0.30000001192092896D;
    			}
    		} else if(targetEntity.J()){
    			double startY = targetEntity.u;
    			targetEntity.w *= 0.25D;
                targetEntity.x *= 0.25D;
                targetEntity.y *= 0.25D;
    			targetEntity.x -= 0.01D;
    			if(targetEntity.F && targetEntity.c(targetEntity.w, (targetEntity.x + 0.60000002384185791D) - targetEntity.u + startY, targetEntity.y))
    			{
    				targetEntity.x = 0.30000001192092896D;
    			}
    		}        
            
            // With F set and g_() true, vertical motion x is set to 0.2.
            if(targetEntity.F && targetEntity.g_())
            {
            	targetEntity.x = 0.2D;
            }
        
            targetEntity.z = player.z;
            targetEntity.A = player.A;
            
            // Once the target's S() turns false, control ends.
            if(!targetEntity.S()){
            	this.x();
				if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
	        		ExplosivesPlusClientUtility.resetCam();
	        	}
            }
        }
        
        if(detonate)
        {
        	// Power 3 explosion at the target's position, followed by x() on the target and on this
        	// controller, so a button held into the next tick sets off no second explosion.
        	ExplosivesPlusUtility.createExplosion(this.p, targetEntity, targetEntity.t, targetEntity.u , targetEntity.v , 3f);
        	targetEntity.x();
        	this.x();
        	if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
        		ExplosivesPlusClientUtility.resetCam();
        	}
        }
        
        }catch(Exception e)
        {
        	// A controller that cannot steer (e.g. reloaded from a save with no player) ends and
        	// hands the camera back instead of failing silently every tick.
        	e.printStackTrace();
        	this.x();
        	if (FMLCommonHandler.instance().getSide() == Side.CLIENT){
        		ExplosivesPlusClientUtility.resetCam();
        	}
        }
    }
    
    /**
     * Scans an area grown by about 1.1 on each axis and makes each md that is not a qx the target
     * in turn. It points the viewpoint at each one, so the last match wins.
     */
    public void getTargetEntity()
    {
    	List list = p.b(this, D.b(1.1000000029802321D, 1.1D, 1.1000000029802321D));
    	if(list != null && list.size() > 0)
        {
    		System.out.println("tagetFound");
            for(int i = 0; i < list.size(); i++)
            {
                lq entity = (lq)list.get(i);
                if(!(entity instanceof qx) && entity instanceof md)
                {
                	targetEntity = (md)entity;
                	ExplosivesPlusClientUtility.setupViewpoint(targetEntity);
                }
            }
        }
    }

    public float R()
    {
        return 0.0F;
    }

    protected boolean bj()
    {
        return false;
    }
    
    public void checkDoor(md testi){

        // Uses the client's current hit result, so the block checked is the one under the
        // crosshair, not one near the target.
        final anz movingobjectposition = ModLoader.getMinecraftInstance().x;
        if (movingobjectposition == null) {
            return;
        }
        final int x = movingobjectposition.b;
        final int y = movingobjectposition.c;
        final int z = movingobjectposition.d;
        final int id = this.p.a(x, y, z);
        // Only a block whose id equals amj.aH.cm is acted on. For any other id, or with no hit,
        // nothing changes.
        if (id != amj.aH.cm) {
            return;
        }
        final ajq door = (ajq)amj.p[id];
        door.a(testi.p, x, y, z, true);
    }
    
    /**
     * The keys here must match those written in b(bq). targetEntity and player are not stored, so
     * after loading, j_ has to search for the target again.
     */
    public void a(bq nbttagcompound)
    {
        super.a(nbttagcompound);
        this.type = nbttagcompound.e("Type");
        this.targetX = nbttagcompound.h("targetX");
        this.targetY = nbttagcompound.h("targetY");
        this.targetZ = nbttagcompound.h("targetZ");
        this.statX = nbttagcompound.h("statX");
        this.statY = nbttagcompound.h("statY");
        this.statZ = nbttagcompound.h("statZ");
        this.runOnce = nbttagcompound.n("run");
    }

    public void b(bq nbttagcompound)
    {
    	super.b(nbttagcompound);
        nbttagcompound.a("Type", type);
        
        nbttagcompound.a("targetX", targetX);
        nbttagcompound.a("targetY", targetY);
        nbttagcompound.a("targetZ", targetZ);
        
        nbttagcompound.a("statX", statX);
        nbttagcompound.a("statY", statY);
        nbttagcompound.a("statZ", statZ);
        
        nbttagcompound.a("run", this.runOnce);
    }
}
