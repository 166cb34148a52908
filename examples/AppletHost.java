/*
 * Stands in for the browser's applet host, which no longer exists. It serves a classes folder over
 * HTTP on 127.0.0.1, loads the applet from there, hands it the page parameter Locale and shows it
 * in a window.
 *
 * Run after the build: java examples/AppletHost.java target/classes [locale]
 */
import com.sun.net.httpserver.HttpServer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost {

	public static void main(String[] args) throws Exception {
		JApplet applet = start(new File(args[0]), args.length > 1 ? args[1] : "cs");
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(applet);
			frame.setSize(800, 800);
			frame.setVisible(true);
		});
	}

	static JApplet start(File classes, String locale) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A folder answers 200 with no body, as a web server does; a missing file answers 404.
		server.createContext("/", exchange -> {
			File file = new File(classes, exchange.getRequestURI().getPath());
			if (!file.exists()) {
				exchange.sendResponseHeaders(404, -1);
			} else if (file.isDirectory() || exchange.getRequestMethod().equals("HEAD")) {
				exchange.sendResponseHeaders(200, -1);
			} else {
				byte[] data = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, data.length);
				exchange.getResponseBody().write(data);
			}
			exchange.close();
		});
		server.start();
		URL codeBase = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");

		// The platform loader as parent, so every class of the applet comes over HTTP.
		URLClassLoader loader = new URLClassLoader(new URL[] { codeBase }, ClassLoader.getPlatformClassLoader());
		loader.loadClass("commontools.Constants").getField("RESOURCE_PATH").set(null, codeBase + "resources/");
		JApplet applet = (JApplet) loader.loadClass("statistika.rozdeleniprumeru.RozdeleniPrumeruController")
				.getDeclaredConstructor().newInstance();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return codeBase;
			}

			public URL getCodeBase() {
				return codeBase;
			}

			public String getParameter(String name) {
				return name.equals("Locale") ? locale : null;
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		SwingUtilities.invokeAndWait(() -> {
			applet.init();
			applet.start();
		});
		return applet;
	}
}
