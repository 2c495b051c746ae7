/*
 * Stand-in for FML's @NetworkMod annotation, written from this project's calls. Not the real FML.
 * The handler classes are read by the stand-in Loader, which registers them in NetworkRegistry.
 */
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;

    SidedPacketHandler clientPacketHandlerSpec() default @SidedPacketHandler(channels = {}, packetHandler = Object.class);

    SidedPacketHandler serverPacketHandlerSpec() default @SidedPacketHandler(channels = {}, packetHandler = Object.class);

    Class<?> connectionHandler() default Object.class;

    @Retention(RetentionPolicy.RUNTIME)
    @Target({})
    public @interface SidedPacketHandler
    {
        String[] channels();

        Class<?> packetHandler();
    }
}
