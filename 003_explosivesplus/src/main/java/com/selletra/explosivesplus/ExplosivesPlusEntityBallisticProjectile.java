/*
 * Flies a projectile from a launch tile entity toward a target point along a precomputed arc, then
 * explodes. The six-argument constructor calls calculateInitialValues, which splits the
 * start-to-target offset into 200 per-tick steps. Each h_ tick subtracts yConstant from x, adds w,
 * x, y and yDiff/200 to t, u, v, and traces the step segment against blocks and entities. A hit
 * triggers explode only when phase is false; when phase is true, only a 200-tick fuse or coming
 * within 1.5 of the target does. The b/a pair saves and restores the tile fields.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.List;

import unnamed.ajn;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusEntityBallisticProjectile extends jn {

    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inTile = 0;

    protected boolean inGround = false;
    protected jw throwingEntity;
    private int ticksInGround;
    private int ticksInAir = 0;

    public static int caliber;

    public static int isAway = 0;

    public boolean phase;
    public double distance;
    public double targetX;
    public double targetY;
    public double targetZ;
    public boolean turn1;
    public boolean turn2;
    public boolean turn3;
    public boolean turn4;

    public double initialY;
    public double xVel;
    public double zVel;
    public double initialYVelocity;
    public double yConstant;

    public double yDiff;

    public ExplosivesPlusEntityBallisticProjectile(up world)
    {
        super(world);
        a(0.25F, 0.25F);
    }

    protected void a() {
    }

    public boolean a(double d)
    {
        return true;
    }

    /**
     * Position comes from the missile's l, m, n centred by 0.5 and raised 1.9, and
     * calculateInitialValues reads t, u, v right after, so the b calls must come first. Vertical
     * motion x starts at 2 and h_ subtracts 0.02 each tick. Over 200 ticks x runs 1.98, 1.96 … -2,
     * which sums to -2, so the arc nets -2 in height plus yDiff.
     */
    public ExplosivesPlusEntityBallisticProjectile(up world, ExplosivesPlusTileEntityLaunchMissile missile, float f2, double tarX, double tarY, double tarZ)
    {
        this(world);

        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        a(0.25F, 0.25F);

        b(missile.l + 0.5, missile.m + 0.5 + 1.9, missile.n + 0.5, missile.playerLook, -45F);
        b(t, u, v);
        calculateInitialValues(t, u, v, tarX, tarY, tarZ);
        M = 0.0F;
        float speed = 0.7F;
        w = xVel;
        y = zVel;

        isAway = 0;

        targetX = tarX;
        targetY = tarY;
        targetZ = tarZ;
        distance = missile.dist;

        turn1 = false;
        turn2 = false;
        turn3 = false;
        turn4 = false;

        x = 2D;

        getHeading();

        if(phase){
            X = true;
        }
    }

    public ExplosivesPlusEntityBallisticProjectile(up world, double posX, double posY, double posZ)
    {
        super(world);
        ticksInGround = 0;
        a(0.25F, 0.25F);
        b(posX, posY, posZ);
        M = 0.0F;
    }

    protected float func_40077_c()
    {
        return 3.5F;
    }

    protected float func_40074_d()
    {
        return 0.0F;
    }

    /**
     * Normalises (d, d1, d2) and scales it to length f, then sets the angle pairs in degrees. For
     * example, (1, 0, 1) with f = 2 gives about (1.414, 0, 1.414), a yaw of 45 and a pitch of 0.
     */
    public void setThrowableHeading(double d, double d1, double d2, float f, float f1)
    {
        float length = ih.a(d * d + d1 * d1 + d2 * d2);
        d /= length;
        d1 /= length;
        d2 /= length;
        d *= f;
        d1 *= f;
        d2 *= f;
        w = d;
        x = d1;
        y = d2;
        float horizontal = ih.a(d * d + d2 * d2);
        B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        C = A = (float)((Math.atan2(d1, horizontal) * 180D) / 3.1415927410125732D);
        ticksInGround = 0;
    }

    /**
     * The angles are recomputed only while both C and B are still exactly zero, so a heading set
     * earlier is kept.
     */
    public void h(double d, double d1, double d2)
    {
        w = d;
        x = d1;
        y = d2;
        if (C == 0.0F && B == 0.0F)
        {
            float horizontal = ih.a(d * d + d2 * d2);
            B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
            C = A = (float)((Math.atan2(d1, horizontal) * 180D) / 3.1415927410125732D);
        }
    }

    /**
     * Called after x changes each tick, so the yaw and pitch follow the arc.
     */
    public void getHeading(){
        float horizontal = ih.a(w * w + y * y);
        B = z = (float)((Math.atan2(w, y) * 180D) / 3.1415927410125732D);
        C = A = (float)((Math.atan2(x, horizontal) * 180D) / 3.1415927410125732D);
    }

    @Override
    public void h_()
    {
        // The projectile counts as away once isAway reaches 5; impact explosions are ignored
        // before then.
        if (isAway < 5){
           isAway++;
        }

        S = t;
        T = u;
        U = v;
        super.h_();

        double distanceToTarget = Math.sqrt(Math.pow(targetX - t, 2) + Math.pow(targetZ - v, 2) + Math.pow(targetY-u, 2));

        if(!p.K){

            // Calls p.F().c for each offset from -5 to 4 on both axes around ah and aj, a 10 by 10
            // grid. explode repeats the same grid.
            int rad = 5;
            for ( int x = -rad; x < rad; x++ )  {
                for ( int z = -rad; z < rad; z++ )  {
                    p.F().c(ah + x, aj + z);
                }
            }

        }

        if(FMLCommonHandler.instance().getSide() == Side.CLIENT){
            for(int i = 0; i < 4; i++){
                ExplosivesPlusClientUtility.spawnSmoke(p, t +  w*i/4D, u +  x*i/4D, v + y*i/4D, 0, 0, 0, 6);
            }
        }

        // While the block at the stored tile still equals inTile, the tick only counts and returns
        // early, so no movement or collision runs. At 1200 ticks, y() is called.
        if (inGround)
        {
            int blockId = p.a(xTile, yTile, zTile);
            if (blockId == inTile)
            {
                ticksInGround++;
                if (ticksInGround == 1200)
                {
                    y();
                }
                return;
            }
            inGround = false;
            ticksInGround = 0;
            ticksInAir = 0;
        }
        else
        {
            ticksInAir++;
        }
        // The segment spans exactly one tick of motion. It is rebuilt after the block trace so the
        // entity test starts from fresh vectors, and it is cut short at the block hit point.
        ajs start = ajs.a().a(t, u, v);
        ajs end = ajs.a().a(t + w, u + x, v + y);
        ajq hit = p.a(start, end);
        start = ajs.a().a(t, u, v);
        end = ajs.a().a(t + w, u + x, v + y);

        if (hit != null)
        {
            end = ajs.a().a(hit.f.a, hit.f.b, hit.f.c);
        }
        if (!p.K)
        {
            jn closest = null;
            @SuppressWarnings("unchecked")
            List<jn> entities = p.b(this, D.a(w, x, y).b(1.0D, 1.0D, 1.0D));
            // A closestDist of 0 means none found yet, so the first candidate always wins and
            // later ones must be nearer.
            double closestDist = 0.0D;
            for (int index = 0; index < entities.size(); index++)
            {
                jn candidate = (jn)entities.get(index);
                // Skips candidates whose L() is false, and skips the thrower during the first 5
                // ticks in the air so the projectile cannot hit it at launch.
                if (!candidate.L() || candidate == throwingEntity && ticksInAir < 5)
                {
                    continue;
                }
                float border = 0.3F;
                ajn box = candidate.D.b(border, border, border);
                ajq entityHit = box.a(start, end);
                if (entityHit == null)
                {
                    continue;
                }
                double hitDist = start.d(entityHit.f);
                if (hitDist < closestDist || closestDist == 0.0D)
                {
                    closest = candidate;
                    closestDist = hitDist;
                }
            }
            if (closest != null)
            {
                hit = new ajq(closest);
            }
        }

        // An og hit never detonates, and neither does any hit while phase is set; those cases rely
        // on the fuse branch below.
        if (hit != null && !(hit.g instanceof og)){
            if (isAway >= 5){
                if (!phase){
                    explode(p);
                    System.out.println(distanceToTarget);
                }
            }
        }

        if(phase){
            if (ticksInAir >= 200 || distanceToTarget < 1.50D){
                explode(p);
                System.out.println(distanceToTarget);
                System.out.println("fuse ran out");
            }
        }

        if (isAway < 1){
            isAway++;
        }

        S = t;
        T = u;
        U = v;

        // yConstant acts as a constant downward step, and yDiff/200 spreads the start-to-target
        // height difference evenly over 200 ticks.
        x -= yConstant;

        getHeading();

        t += w;
        u += x;
        u += yDiff/200;
        v += y;
        b(t, u, v);
    }

    private void explode(up world){
        if(!world.K){

            int rad = 5;
            for ( double x = -rad; x < rad; x++ )  {
                for ( double z = -rad; z < rad; z++ )  {
                    world.F().c(ah + (int) x, aj + (int) z);
                }
            }

        }

        boolean flag1 = true;

        world.a(this, "nuke.implosion", 7f, 1.0F);

        // The config values are cast to Float, so a missing key or a value of another type throws
        // here.
        int explosiveRadius = (int)((Float) ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke")).floatValue();

        ExplosivesPlusUtility.createExplosion(world, this, t, u, v, (Float) ExplosivesPlusConfigHandler.values.get("missilePower"));
        y();
    }

    /**
     * Adds a 0.7-length step toward the target to the current motion. At the target itself,
     * distance is 0 and the components become NaN.
     */
    public void goTo(){
        double dx = targetX - t;
        double dy = targetY - u;
        double dz = targetZ - v;
        double distance = ih.a(dx * dx + dy * dy + dz * dz);
        double speed = 0.7D;
        w += (dx / distance * speed);
        x += (dy / distance * speed);
        y += (dz / distance * speed);
    }

    /**
     * xVel and zVel are the offset's a and c divided by 200, so an a of 100 gives 0.5 per tick.
     * Only yConstant and yDiff feed the vertical arc in h_; the constructor sets x to 2 directly.
     */
    public void calculateInitialValues(double startX, double startY, double startZ, double targetX, double targetY, double targetZ){
        ajs start = ajs.a().a(startX, startY, startZ);
        ajs end = ajs.a().a(targetX, targetY, targetZ);
        ajs offset = start.a(end);

        xVel = offset.a / 200;
        zVel = offset.c / 200;
        initialYVelocity = 2D;
        yConstant = 0.02;
        yDiff = offset.b;

    }

    public void b(an tag)
    {
        tag.a("xTile", (short)xTile);
        tag.a("yTile", (short)yTile);
        tag.a("zTile", (short)zTile);
        tag.a("inTile", (byte)inTile);
        tag.a("inGround", (byte)(inGround ? 1 : 0));
    }

    /**
     * inTile was written as a byte, so masking with 255 restores values above 127; for example, a
     * stored -56 reads back as 200.
     */
    public void a(an tag)
    {
        xTile = tag.d("xTile");
        yTile = tag.d("yTile");
        zTile = tag.d("zTile");
        inTile = tag.c("inTile") & 255;
        inGround = tag.c("inGround") == 1;
    }
}
