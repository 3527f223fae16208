// Stand-in for the spreadsheet feed server, for running the app here: serves each sheet in
// stubs/sheets as the Atom list feed that the app's services read, and any other path as a file
// from stubs/files. Run from the project folder: java stubs/FeedServer.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers HTTP on loopback at the port in the first argument: list-feed paths get
 * stubs/sheets/NAME.tsv as Atom entries, one gsx element per cell, named by its column title
 * lowercased and cut to letters and digits; other paths get the file under stubs/files; a missing
 * file gives 404.
 */
public class FeedServer {

	static final Pattern FEED = Pattern.compile("/feeds/list/([^/]+)/default/public/full");

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", FeedServer::serve);
		server.start();
		System.out.println("Feed stand-in on port " + args[0]);
	}

	static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Matcher feed = FEED.matcher(path);
		Path file = feed.matches() ? Paths.get("stubs/sheets", feed.group(1) + ".tsv") : Paths.get("stubs/files", path).normalize();
		byte[] body;
		if (!Files.isRegularFile(file)) {
			body = "Not found".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(404, body.length);
		} else {
			if (feed.matches()) {
				body = atomFeed(Files.readAllLines(file, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/atom+xml; charset=UTF-8");
			} else {
				body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
			}
			exchange.sendResponseHeaders(200, body.length);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The first row holds the column titles; every other row becomes one entry. */
	static String atomFeed(List<String> rows) {
		String[] columns = rows.get(0).split("\t", -1);
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>\n"
				+ "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:gsx='http://schemas.google.com/spreadsheets/2006/extended'>\n");
		for (String row : rows.subList(1, rows.size())) {
			if (row.isEmpty()) {
				continue;
			}
			String[] cells = row.split("\t", -1);
			xml.append("<entry>");
			for (int i = 0; i < columns.length && i < cells.length; i++) {
				String name = columns[i].toLowerCase().replaceAll("[^a-z0-9]", "");
				xml.append("<gsx:").append(name).append('>').append(escape(cells[i])).append("</gsx:").append(name).append('>');
			}
			xml.append("</entry>\n");
		}
		return xml.append("</feed>\n").toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
