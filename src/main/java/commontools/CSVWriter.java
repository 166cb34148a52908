/*
 * Writes several point series side by side as rows of SEPARATOR-delimited text, to a local file
 * when Constants.DEBUG is set and otherwise to the output stream of a URL connection. Each row
 * holds the X and Y of the i-th point of every series, and a series that has run out contributes
 * two single-space fields, which CSVReader reads back as null. Errors are printed and not
 * rethrown.
 */
package commontools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import statistika.gui.graph.Point;

public class CSVWriter {

	public static void writeValues(String path, ArrayList<ArrayList<Point>> values) {
		// Null or empty input writes nothing and opens no file or connection.
		if (values == null || values.size() <= 0) {
			return;
		}
		for (int r = 0; r < values.size(); r++) {
			if (values.get(r) == null && values.size() <= 0) {
				return;
			}
		}
		// Stays null in debug mode, which is how the step after closing tells the two modes apart.
		URLConnection urlConnection = null;
		try {
			BufferedWriter dos;
			if (Constants.DEBUG) {
				dos = new BufferedWriter(new FileWriter(new File(path)));
			}
			else {
				URL url = new URL(path);
				urlConnection = url.openConnection();
				// Output has to be enabled and request properties set before getOutputStream is
				// called.
				urlConnection.setDoOutput(true);
				urlConnection.setUseCaches(false);
				urlConnection.setRequestProperty("Content-type", "text/plain");
				OutputStream os = urlConnection.getOutputStream();
				System.err.println((os != null));
				dos = new BufferedWriter(new OutputStreamWriter(os));

			}

			// maxSize is the length of the longest series; for series of 3, 1 and 2 points, three
			// rows are written.
			int maxSize = 0;
			for (int r = 0; r < values.size(); r++) {

				maxSize = (values.get(r).size() > maxSize) ? values.get(r).size() : maxSize;
			}

			// each row holds the i-th point of every series; shorter series are padded with spaces
			for (int i = 0; i < maxSize; i++) {
				for (ArrayList<Point> points : values) {
					if (points.size() > i) {
						Point point = points.get(i);
						dos.write(new Float(point.X.floatValue()).toString());
						dos.write(Constants.SEPARATOR);
						dos.write(new Float(point.Y.floatValue()).toString());
						dos.write(Constants.SEPARATOR);
						System.err.println("after writing 1");
					}
					else {
						// For example, series A with points (1,2),(3,4) and B with (5,6) give the
						// rows 1.0;2.0;5.0;6.0; and 3.0;4.0; ; ;
						dos.write(" ");
						dos.write(Constants.SEPARATOR);
						dos.write(" ");
						dos.write(Constants.SEPARATOR);
						System.err.println("after writing 2");
					}
				}
				dos.write("\n");

			}
			dos.flush();
			dos.close();
			// the request is sent only when its answer is asked for
			if (urlConnection != null) {
				urlConnection.getInputStream().close();
			}
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

}
