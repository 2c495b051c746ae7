package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

/**
 * Primed nova. It makes no explosion itself: when the fuse ends, it sends spawn info through the
 * proxy and adds a FauxServerEntityNovaController to the shared fauxServerEntities list.
 */
public class ExplosivesPlusEntityNovaPrePrimed extends jn
{
    /** How long the fuse is */
    public int fuse = 0;
    /**
     * fuse stays 0 here, so without NBT the entity fires on its first update.
     */
    public ExplosivesPlusEntityNovaPrePrimed(up world)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityNovaPrePrimed(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        float angle = (float)(Math.random() * 3.1415927410125732D * 2.0D);
        w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
        x = 0.20000000298023224D;
        y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
        // The key is "NovaFuse" with a capital N, unlike the other fuse keys. It must match the
        // config exactly and hold a Float.
        fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("NovaFuse")).floatValue();
        q = posX;
        r = posY;
        s = posZ;
    }

    @Override
	protected void a() {}

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
	protected boolean e_()
    {
        return false;
    }

    /**
     * Returns true if it's possible to attack this entity with an item.
     */
    @Override
	public boolean L()
    {
        return !L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
	public void h_()
    {

        // Empty statement: when p.K is true nothing updates.
        if (p.K);
        else
        {
            q = t;
            r = u;
            s = v;
            x -= 0.03999999910593033D;
            super.I();
            d(w, x, y);
            w *= 0.9800000190734863D;
            x *= 0.9800000190734863D;
            y *= 0.9800000190734863D;

            if (E)
            {
                w *= 0.699999988079071D;
                y *= 0.699999988079071D;
                x *= -0.5D;
            }

            // Post-decrement: fuse N fires on update N + 1, calling y() before explode().
            if (fuse-- <= 0)
            {
                y();

                explode();
            }
            else if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            {    
            	ExplosivesPlusClientUtility.spawnParticle(p, "smoke", t, u + 0.5D, v, 0.0D, 0.0D,0.0D);

            }
        }
    }
    @SuppressWarnings("unchecked")
	private void explode()
    {
    	// The proxy call comes first, then the controller is created and added. All of this uses
    	// the current t, u and v.
    	ExplosivesPlus.proxy.sendFauxEntitySpawnInfo(this.t, this.u, this.v, this.p.w.g);
    	FauxServerEntityNovaController fauxEntity = new FauxServerEntityNovaController(this.p, this.t, this.u, this.v);
    	ExplosivesPlusCommonProxy.fauxServerEntities.add(fauxEntity);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
	protected void b(an nbt)
    {
        nbt.a("Fuse", fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
	protected void a(an nbt)
    {
        fuse = nbt.e("Fuse");
    }

    @Override
	public float R()
    {
    	return 0.0F;
    }
}
