/*
 * Once the Spring context is ready, this runner opens the patient window; both controllers arrive
 * through constructor injection.
 */
package com.jalrelin.swing;

import com.jalrelin.swing.ui.controller.JournalController;
import com.jalrelin.swing.ui.controller.PatientenController;

import java.awt.EventQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class SpringBootSwingCommandLineRunner implements CommandLineRunner {

    private final PatientenController patientenController;
    private final JournalController controller;

    @Autowired
    public SpringBootSwingCommandLineRunner(PatientenController patientenController, JournalController controller) {
        this.controller = controller;
        this.patientenController = patientenController;
    }

    @Override
    public void run(String... args) {
        // Swing components must be shown on the event dispatch thread, so the window is made
        // visible there rather than on the startup thread.
        EventQueue.invokeLater(() -> {
            patientenController.f.setVisible(true);
        });
    }
}
