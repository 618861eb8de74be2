package com.jalrelin.swing.ui.controller;

import org.springframework.stereotype.Controller;

/**
 * The journal's controller. SpringBootSwingCommandLineRunner takes it as a bean; it has no window
 * yet.
 */
@Controller
public class JournalController {
}
