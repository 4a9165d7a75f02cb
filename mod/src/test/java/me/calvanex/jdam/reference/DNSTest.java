package me.calvanex.jdam.reference;

import static org.junit.Assert.assertEquals;

import JinRyuu.JRMCore.JRMCoreH;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class DNSTest
{
	private static final String BASE = "0000b0000000410016nKR0rgre00000000000000000000100001";
	private static final String MAJIN_PINK = "0000c00163kX410017ZBZ0rgre00000000000001010000100001";

	@Test
	public void spliceTakesOnlyTheListedPartsOfTheFormForThePlayersRace()
	{
		EntityPlayer player = new EntityPlayerMP(new MinecraftServer().field_71305_c[0], "Player");
		JRMCoreH.setString(BASE, player, "jrmcDNS");
		JRMCoreH.setByte(3, player, "jrmcRace");
		String[][] parts = new String[6][5];
		parts[3][4] = "7-11,16-20";

		String dns = DNS.splice(player, MAJIN_PINK, (byte)4, parts);

		assertEquals("0000b00163kX410017ZBZ0rgre00000000000000000000100001", dns);
		// The same form spliced again gives the same look; a column without parts keeps it.
		JRMCoreH.setString(dns, player, "jrmcDNS");
		assertEquals(dns, DNS.splice(player, MAJIN_PINK, (byte)4, parts));
		assertEquals(dns, DNS.splice(player, MAJIN_PINK, (byte)3, parts));
	}
}
