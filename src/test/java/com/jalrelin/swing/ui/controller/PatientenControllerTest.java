package com.jalrelin.swing.ui.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrelin.swing.SpringBootSwingCommandLineRunner;
import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.repository.PatientRepository;
import com.jalrelin.swing.jpa.service.PatientenService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class PatientenControllerTest {

    @Autowired
    PatientenController patientenController;
    @Autowired
    JournalController journalController;
    @Autowired
    SpringBootSwingCommandLineRunner runner;
    @Autowired
    PatientenService patientenService;
    @Autowired
    PatientRepository patientRepository;

    @BeforeEach
    void emptyDatabase() {
        patientRepository.deleteAll();
    }

    @Test
    void startListsSavedPatientsFirstSelected() {
        assertTrue(patientenController.f.isVisible());
        patientenService.createPatient(new Patient("Muster", "Erika", null, null, null, null, null, null, null));
        patientenService.createPatient(new Patient("Meier", "Hans", null, null, null, null, null, null, null));

        PatientenController controller = new PatientenController(patientenService);
        try {
            assertEquals(2, controller.patientenList.getModel().getSize());
            assertEquals("Muster", controller.patientenList.getModel().getElementAt(0));
            assertEquals("Meier", controller.patientenList.getModel().getElementAt(1));
            assertEquals("Muster", controller.patientenList.getSelectedValue());
        } finally {
            controller.f.dispose();
        }
    }
}
