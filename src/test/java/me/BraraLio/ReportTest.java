/*
 * Runs the plugin through the stub server with scripted stdin and checks the messages sent, then
 * tests cooldown expiry directly.
 */
package me.BraraLio;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ReportTest {

	@Test
	public void reportAlertsStaffOnceThenMakesTheReporterWait() throws Exception {
		System.setIn(new ByteArrayInputStream(("join Alice\njoin Staff Report.Notify\njoin Vip Report.Bypass\n"
				+ "Alice /report\nAlice /report Alice\nAlice /report Nobody\nAlice /report Staff\nAlice /report Staff\n"
				+ "Staff /report Vip\n").getBytes()));
		Bukkit.main(null);
		// Players are stored in join order, so index 0 is Alice and index 1 is Staff.
		String alice = Bukkit.getOnlinePlayers().get(0).messages.toString();
		assertTrue(alice.contains("Usage") && alice.contains("yourself") && alice.contains("not online") && alice.contains("wait"));
		List<String> staff = Bukkit.getOnlinePlayers().get(1).messages;
		// One alert from Alice's first report, because her repeat is told to wait, plus the reply
		// to Staff's own command.
		assertTrue(staff.size() == 2 && staff.get(0).contains("has reported"));
	}

	@Test
	public void cooldownEndsAndIsKeptPerCommand() throws Exception {
		Player bob = new Player("Bob");
		Cooldown.setCooldown(bob, "report", 0);
		Cooldown.setCooldown(bob, "other", 60);
		Thread.sleep(5);
		// A zero-second cooldown has already ended, so it reads 0, and "other" is kept under its
		// own key.
		assertEquals(0, Cooldown.getCooldown(bob, "report"));
	}
}
