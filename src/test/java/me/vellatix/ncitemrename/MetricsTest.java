/*
 * Tests Metrics against an HTTP listener on the loopback interface, which each test starts on a
 * free port. The listener queues each request as its method and body, and answers with status 200
 * and no body. Each test writes the url line into the PluginMetrics config.yml before enabling, so
 * reports reach the listener. The tests then wait on that queue with a timeout, because reports
 * are sent from a timer thread rather than during enable.
 */
package me.vellatix.ncitemrename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Reports go to a listener on this machine, named as url in plugins/PluginMetrics/config.yml.
 */
class MetricsTest extends ServerTest {
	
	HttpServer http;
	BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
	String url;
	
	@BeforeEach
	void listen() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when the url line is built.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			// The "\\A" delimiter makes next() return the whole body as one token.
			posts.add(exchange.getRequestMethod() + " " + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		http.start();
		// The url line ends in a newline so that tests can append more YAML keys after it.
		url = "url: http://127.0.0.1:" + http.getAddress().getPort() + "/plugin/NCItemRename\n";
	}
	
	@AfterEach
	void stop() {
		http.stop(0);
	}
	
	@Test
	void reportsOnEnable() throws Exception {
		enable(url);
		String post = posts.poll(10, TimeUnit.SECONDS);
		// The written file has no guid key, so Metrics generates one and saves it; the test reads
		// it back to build the expected body.
		String guid = YamlConfiguration.loadConfiguration(new java.io.File(dir, "plugins/PluginMetrics/config.yml")).getString("guid");
		assertEquals("POST plugin=NCItemRename&version=1.2&guid=" + guid, post);
	}
	
	@Test
	void optOutSendsNothing() throws Exception {
		enable(url + "opt-out: true\n");
		// With opt-out true, start returns before scheduling anything, so one quiet second is
		// enough.
		assertNull(posts.poll(1, TimeUnit.SECONDS));
	}
	
	@Test
	void unwritableSettingsLeaveThePluginEnabled() throws Exception {
		// A plain file where the PluginMetrics folder belongs makes saving the metrics settings
		// fail; enable must still announce the plug-in, and its commands must still answer.
		write("plugins/PluginMetrics", "a plain file");
		enable(null);
		assertTrue(out.toString("UTF-8").contains("this now enabled"));
		assertTrue(run("ncir about").contains("§eVersion of plugin: §a1.2\n"));
	}

}
