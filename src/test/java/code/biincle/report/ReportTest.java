package code.biincle.report;

import static org.junit.Assert.*;

import code.biincle.stubs.ConsoleServer;
import java.io.*;
import org.junit.Test;

public class ReportTest {
	// Runs the stand-in server on the built plug-in with the given input; returns what it printed.
	private static String run(String input) throws Exception {
		// System streams are global, so the originals are kept and restored in finally even if the
		// server throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			// Steve may report, Admin may also bypass, and Alex has no permissions.
			ConsoleServer.main(new String[] {"target/classes", "Steve=report.player", "Admin=report.player,report.bypass", "Alex"});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void serverEnablesThenDisablesThePlugin() throws Exception {
		assertEquals("[Report]has been enabled correctly!\n[Report]has beend disabled!\n", run(""));
	}

	@Test
	public void reportIsLoggedAndToldToBypassHoldersOnly() throws Exception {
		// ale reaches Alex through the stub's prefix lookup, while the reply to the sender echoes
		// the typed name.
		String printed = run("Steve /report ale fly speed\n");
		assertTrue(printed.contains("[Steve] | Your report agains ale for [fly speed] has been logged! \n"));
		assertTrue(printed.contains("[Admin] | Steve reported player Alex for [fly speed]\n"));
		assertFalse(printed.contains("[Alex]") || printed.contains("[Steve] | Steve reported"));
		// The server prints plugin.yml's usage only when onCommand returns false, so its absence
		// means every command was handled.
		assertFalse(printed.contains("] /report <player> <type of hacks>"));
	}

	@Test
	public void refusalsAndBadArgumentsAreAnsweredWithoutUsage() throws Exception {
		String printed = run("console /report Alex fly\nAlex /report Steve fly\nSteve /report\n"
				+ "Steve /report Bob\nSteve /report Alex\nSteve /report Max fly\n");
		for (String answer : new String[] {"\nYou can't do this in console!\n",
				"[Alex] You don't have permissions to use '/report'(report.player)\n",
				"[Steve] |  Usage: /report <player> <type of hacks>\n", "[Steve] | Player: Bob is offline!\n",
				"[Steve] |  Enter reason! /report <player> <type of hacks>\n",
				"[Steve] | Player: Max is offline!\n"}) {
			assertTrue(answer, printed.contains(answer));
		}
		assertFalse(printed.contains("] /report <player> <type of hacks>"));
	}
}
