package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** File > Exit ends the program, run here in a process of its own. */
class ExitTest {

	/** The program in that process: started, then Exit chosen; still running after 30 s it ends with 3. */
	public static void main(String[] args) throws Exception {
		App.start();
		App.menu("Exit");
		// If Exit has not ended the process after 30 s, it ends with 3 and the test sees a code
		// other than 0.
		Thread.sleep(30000);
		System.exit(3);
	}

	@Test
	void exitEndsTheProgram() throws Exception {
		// Under surefire the test class path is in surefire.test.class.path; otherwise
		// java.class.path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, ExitTest.class.getName())
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// 60 s is more than the 30 s the child waits, so a hang shows as exit code 3, not as a
		// timeout.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}
}
