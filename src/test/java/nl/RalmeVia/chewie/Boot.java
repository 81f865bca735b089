/*
 * Collects everything printed to standard output and error in one buffer, set up when a test class
 * extending this one is loaded, so tests can search the run's output for whole lines.
 */
package nl.RalmeVia.chewie;

import java.io.*;

abstract class Boot {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(OUT, true));
        // Errors go to the same buffer, so log output written to standard error can be searched
        // too.
        System.setErr(System.out);
    }

    static boolean printed(String line) {
        return OUT.toString().contains(line + "\n");
    }
}
