/*
 * Runs the program through its $_init class in a separate JVM and checks that it exits with code
 * 0, writes nothing to standard error and prints the nine expected lines in order.
 */
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the program's entry class in a child JVM and checks its output and exit code.
 */
class ProgramTest {

    @Test
    void programPrintsItsValuesAndExitsWithZero() throws Exception {
        Path out = Files.createTempFile("program", ".out");
        Path err = Files.createTempFile("program", ".err");
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // The child gets this JVM's own java binary and classpath, so it loads the same compiled
        // classes.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "$_init")
                .redirectOutput(out.toFile()).redirectError(err.toFile()).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "program did not end");
        String errText = Files.readString(err, StandardCharsets.UTF_8);
        assertEquals(0, process.exitValue(), errText);
        assertEquals("", errText);

        List<String> lines = Files.readAllLines(out, StandardCharsets.UTF_8);
        // Nine lines: five basic values, the author, the age line, the on-fail message and the
        // bad-date result.
        assertEquals(9, lines.size(), String.join(System.lineSeparator(), lines));
        assertEquals(List.of("int: 42", "float: 3.14", "decimal: 19.99", "boolean: true", "string: Hello, world"),
                lines.subList(0, 5));
        // The age depends on the current year, so it is matched by a pattern that needs a positive
        // integer, then cut out and compared with the age line.
        assertTrue(lines.get(5).matches(
                "author: \\{\"name\":\"Jane Doe\",\"books\":\\[\"Types in Practice\",\"Records and Errors\"],\"age\":[1-9]\\d*}"),
                lines.get(5));
        String age = lines.get(5).replaceAll(".*\"age\":(\\d+)}", "$1");
        assertEquals("age of Jane Doe: " + age, lines.get(6));
        assertEquals("error: parse failed: Text '12/05/1980' could not be parsed at index 0", lines.get(7));
        assertEquals("age for a bad date: error(\"invalid birth date\",error(\"parse failed: Text '12/05/1980' "
                + "could not be parsed at index 0\"))", lines.get(8));
        Files.delete(out);
        Files.delete(err);
    }
}
