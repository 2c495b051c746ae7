/*
 * Server-side proxy that adds nothing and uses CommonProxy's behavior unchanged.
 */
package com.selletra.explosivesplus;

public class ServerProxy extends CommonProxy
{
}
