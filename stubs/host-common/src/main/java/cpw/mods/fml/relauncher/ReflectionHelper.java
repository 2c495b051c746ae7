/*
 * Stand-in for FML's reflection helper, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper
{
    /** Sets the first of the named fields that the class declares; fails if it declares none. */
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames)
    {
        for (String name : fieldNames)
        {
            try
            {
                Field field = classToAccess.getDeclaredField(name);
                field.setAccessible(true);
                field.set(instance, value);
                return;
            }
            catch (NoSuchFieldException e)
            {
                // try the next name
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("None of the fields " + java.util.Arrays.toString(fieldNames) + " is in " + classToAccess.getName());
    }
}
