package code.biincle.report;

import static org.junit.Assert.*;

import code.biincle.stubs.ConsoleServer;
import java.io.*;
import org.junit.Test;

public class ReportTest {
	// Runs the stand-in server on the built plug-in with the given input; returns what it printed.
	private static String run(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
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
}
