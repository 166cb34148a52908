/*
 * Round-trips two point series through CSVWriter and the readers on a temporary file, then checks
 * the HTTP path by capturing what a local server receives.
 */
package commontools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import statistika.gui.graph.Point;

public class CSVTest {

	// Two series side by side; the shorter one is padded with single spaces, read back as missing.
	@Test
	public void writeReadAndReadAsString() throws Exception {
		File file = File.createTempFile("data", ".csv");
		ArrayList<ArrayList<Point>> values = new ArrayList<ArrayList<Point>>();
		values.add(new ArrayList<Point>(Arrays.asList(new Point(1, 2), new Point(3, 4))));
		// Integers and the float 6.5 are all written with a decimal point, as 1.0 and 6.5.
		values.add(new ArrayList<Point>(Arrays.asList(new Point(5, 6.5f))));
		CSVWriter.writeValues(file.getPath(), values);

		// Rows pair the n-th points of the series; the expected text has no line breaks, while the
		// HTTP body below ends with one.
		assertEquals("1.0;2.0;5.0;6.5;3.0;4.0; ; ;", AppletReader.getString(file.getPath()));

		Constants.DEBUG = false;
		try {
			// The reader takes a URL, so the file is passed as a file: URI.
			ArrayList<Float[]> read = CSVReader.getValues(file.toURI().toString());
			assertEquals(2, read.size());
			assertArrayEquals(new Float[] { 1f, 2f, 5f, 6.5f }, read.get(0));
			assertArrayEquals(new Float[] { 3f, 4f, null, null }, read.get(1));
		} finally {
			Constants.DEBUG = true;
		}
	}

	// Not in debug mode the values go to the server through the connection, not to a local file.
	@Test
	public void writeOverHttp() throws Exception {
		StringBuilder body = new StringBuilder();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			body.append(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		Constants.DEBUG = false;
		try {
			ArrayList<ArrayList<Point>> values = new ArrayList<ArrayList<Point>>();
			values.add(new ArrayList<Point>(Arrays.asList(new Point(1, 2))));
			CSVWriter.writeValues("http://127.0.0.1:" + server.getAddress().getPort() + "/DATA.csv", values);
			assertEquals("1.0;2.0;\n", body.toString());
		} finally {
			Constants.DEBUG = true;
			server.stop(0);
		}
	}
}
