/*
 * Adds nothing to the common proxy, so the server uses its behaviour unchanged.
 */
package com.selletra.explosivesplus;

public class ExplosivesPlusServerProxy extends ExplosivesPlusCommonProxy
{
}
