/*
 * Starts the Spring context with headless mode off and no web server, so the same process can open
 * Swing windows.
 */
package com.jalrelin.swing;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

@SpringBootApplication
public class SpringBootSwingApplication {

	public static void main(String[] args) {
		new SpringApplicationBuilder(SpringBootSwingApplication.class)
		.headless(false)
		.web(WebApplicationType.NONE)
		.run(args);
	}
}
